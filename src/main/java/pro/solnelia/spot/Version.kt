/*
 * Holds the app's version string as a top-level mutable value.
 */
package pro.solnelia.spot

var Version: String = "0.3.11"
