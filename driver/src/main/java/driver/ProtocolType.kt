package driver

/**
 * The protocol the driver talks to the scale in; code is the value set in DriverParams.PROTOCOL.
 */
enum class ProtocolType(val code: Int) {
    /**
     * TCP is the only protocol listed, and its code is 0.
     */
    TCP(0)
}
