/*
 * Turns raw values into short display strings: byte counts, time elapsed since an epoch-seconds
 * timestamp, and a client's name.
 */
package pro.solnelia.spot.helper

import java.time.Instant

import pro.solnelia.spot.model.main.ClientStatusModel

/**
 * Integer division truncates each step, so 1536 gives "1Kb" and 1048575 gives "1023Kb".
 */
fun formatBytes(value: Long): String {
    if (value < 1024) return "${value}Byte"
    if (value < 1024 * 1024) return "${value / 1024}Kb"
    if (value < 1024 * 1024 * 1024) return "${value / (1024 * 1024)}Mb"
    return "${value / (1024 * 1024 * 1024)}Gb"
}

/**
 * Each unit truncates, so a diff of 7199 seconds gives 119 minutes, then "1 hr. ago".
 */
fun formatTime(timestamp: Long): String {
    val now = Instant.now().epochSecond
    val diff = now - timestamp
    if (diff < 60) return "$diff sec. ago"
    val mins = diff / 60
    if (mins < 60) return "$mins min. ago"
    val hrs = mins / 60
    if (hrs < 24) return "$hrs hr. ago"
    val days = hrs / 24
    return "$days days ago"
}

fun formatClient(client: ClientStatusModel): String {
    if (client.label.isNotEmpty()) return "${client.label} | ${client.device}"
    return client.device
}
