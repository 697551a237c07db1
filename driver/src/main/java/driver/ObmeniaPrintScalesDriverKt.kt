/*
 * Runs one session against the device: constructing the driver loads the native library and
 * creates the default handle, then language, TCP connection settings and timeout are set, a
 * connection is made, the reset command runs only if connecting returned 0, and the in-memory log
 * is printed. Every call uses the default handle, so the parameters must be set before the
 * commands that follow them.
 */
@file:JvmName("ObmeniaPrintScalesDriverKt")

package driver

fun runDriverTest(driverId: Int) : Int{
    val handle: Long
    val driver: ObmeniaPrintScalesDriver = ObmeniaPrintScalesDriver()
    handle = driver.getCurrentDeviceHandle()
    
    println("driverId = $driverId, handel = $handle")

    // The return codes of these setup calls are ignored.
    driver.setStringParam(DriverParams.LOCALIZATION.id, "rus")

    driver.executeCommand(DriverCommands.CHANGE_DRIVER_LANG.commandId)

    driver.setIntParam(DriverParams.PROTOCOL.id, ProtocolType.TCP.code)
    driver.setStringParam(DriverParams.IP.id, "192.168.1.111")
    driver.setStringParam(DriverParams.PORT.id, "1111")
    driver.setStringParam(DriverParams.PASSWORD.id, "1234")

    driver.executeCommand(DriverCommands.ADD_IP_TO_LIST.commandId)

    driver.setIntParam(DriverParams.CONNECT_TIMEOUT.id, 4)
    
    // Подключение
    var res = driver.executeCommand(DriverCommands.CONNECT)

    if (res  == 0){
        // Сброс к заводским настройкам
        res = driver.executeCommand(DriverCommands.RETAIL_BOT_FACTORY_RESET)
        println("Driver $driverId: res = $res")
    }
    else {
        println("Driver $driverId: connection failed with res = $res")
    }
    println("=========================++++++++++++++++++++++++++++++++===============================================")

    val log = driver.getLog()
    println(log)
    
    // Returns the reset command's code after a successful connection, otherwise the failing
    // connect code.
    return res
}

fun main() {
    runDriverTest(1)
}
