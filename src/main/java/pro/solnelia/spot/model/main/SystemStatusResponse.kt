/*
 * Gathers one system status reply into seven sections: summary, CPUs, memory, disk I/O, disk
 * usage, network and version. Each section is its own nested model, read by Gson from keys such as
 * disk_io and disk_usage.
 */
package pro.solnelia.spot.model.main

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every field is a var, so a section of a parsed response can be swapped out afterwards.
 */
@Serializable
data class SystemStatusResponse(
    @SerializedName("summary")
    var summary: SystemSummaryModel,
    @SerializedName("cpus")
    var cpus: SystemCPUsModel,
    @SerializedName("memory")
    var memory: SystemMemoryModel,
    @SerializedName("disk_io")
    var diskIO: SystemDiskIOModel,
    @SerializedName("disk_usage")
    var diskUsage: SystemDiskUsageModel,
    @SerializedName("network")
    var network: SystemNetworkModel,
    @SerializedName("version")
    var version: SystemVersionModel,
)
