/*
 * Gathers one system snapshot's summary, CPU, memory, disk, network and version sections into a
 * single object.
 */
package pro.solnelia.spot.model.main

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Gson maps the snake_case keys below, while kotlinx.serialization uses property names such as
 * diskIO.
 */
@Serializable
data class SystemModel (
  @SerializedName("summary")
  var summary : SystemSummaryModel,

  @SerializedName("cpus")
  var cpus : SystemCPUsModel,

  @SerializedName("memory")
  var memory : SystemMemoryModel,

  @SerializedName("disk_io")
  var diskIO: SystemDiskIOModel,

  @SerializedName("disk_usage")
  var diskUsage: SystemDiskUsageModel,

  @SerializedName("network")
  var network : SystemNetworkModel,

  @SerializedName("version")
  var version : SystemVersionModel
)
