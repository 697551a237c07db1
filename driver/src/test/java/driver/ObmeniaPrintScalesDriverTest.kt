/*
 * Exercises the ObmeniaPrintScalesDriver wrapper through its public calls: the runDriverTest
 * entry, parameter setters and getters keyed by enum, Int id or String id, per-handle device
 * state, locale-dependent error text, the result list and the log, plus the lookup tables of
 * DriverCommands, DriverParams and DriverParamTypes. captureOut swaps System.out for an in-memory
 * buffer so printed text can be checked. The tests that use a driver build their own instance, and
 * handles made in a test are compared only within it.
 */
package driver

import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** Runs block with System.out captured, and returns what it printed. */
internal fun captureOut(block: () -> Unit): String {
    val out = ByteArrayOutputStream()
    val original = System.out
    // Autoflush sends each print straight into the buffer, and UTF-8 here and in the decode below
    // keeps non-ASCII text intact.
    System.setOut(PrintStream(out, true, "UTF-8"))
    try {
        block()
    } finally {
        // Restoring in finally means a failing assertion inside block still gives later tests the
        // real System.out.
        System.setOut(original)
    }
    return out.toString("UTF-8")
}

class ObmeniaPrintScalesDriverTest {

    @Test
    fun `runDriverTest connects, runs the factory reset and prints the log`() {
        // The assertion runs inside the capture, so the driver's return code and its printed log
        // come from the same call.
        val printed = captureOut { assertEquals(0, runDriverTest(1)) }

        assertTrue(printed.contains("id=${DriverCommands.CONNECT.commandId} result=0"))
        assertTrue(printed.contains("id=${DriverCommands.RETAIL_BOT_FACTORY_RESET.commandId} result=0"))
    }

    @Test
    fun `parameters read back by enum, Int and String key, each handle apart`() {
        val driver = ObmeniaPrintScalesDriver()

        // ROTATE is written by enum and read back by its Int id, and SHOP_NAME below goes the
        // other way round through its String id, so all three key forms reach one slot.
        assertEquals(0, driver.setIntParam(DriverParams.ROTATE, 90))
        assertEquals(90, driver.getIntParam(DriverParams.ROTATE.id))
        assertEquals(0, driver.setStringParam(DriverParams.SHOP_NAME.id.toString(), "Corner Shop"))
        val names = arrayListOf<String>()
        assertEquals(0, driver.getStringParam(DriverParams.SHOP_NAME, names))
        assertEquals(listOf("Corner Shop"), names)
        assertEquals(0, driver.setUTF8StringParam(DriverParams.SHOP_NAME_UTF8, "Магазин"))
        assertEquals("Магазин", driver.getUTF8StringParam(DriverParams.SHOP_NAME_UTF8))
        assertEquals(0, driver.setDateParam(DriverParams.DATE, "240115"))
        // The six-digit text comes back as three byte values of two digits each: "240115" gives
        // 24, 1, 15.
        assertArrayEquals(byteArrayOf(24, 1, 15), driver.getBytesArrayParam(DriverParams.DATE))

        val second = driver.createDevice()
        assertNotEquals(driver.getCurrentDeviceHandle(), second)
        // The list-taking overload returns the code 2, which the locale test shows means
        // "Parameter not set", because ROTATE was set only on the first handle.
        assertEquals(2, driver.getIntParam(DriverParams.ROTATE, arrayListOf(), second))
        assertEquals(-1, driver.getIntParam(DriverParams.ROTATE, second))
        assertEquals(0, driver.destroyDevice(second))
        // Once the second handle is destroyed, writing through it returns 3, while the first
        // handle still holds 90.
        assertEquals(3, driver.setIntParam(DriverParams.ROTATE, 1, second))
        assertEquals(90, driver.getIntParam(DriverParams.ROTATE))
    }

    @Test
    fun `locale, result list and log follow the calls made`() {
        val driver = ObmeniaPrintScalesDriver()

        assertEquals("Parameter not set", driver.getErrorDescription(2))
        assertEquals(0, driver.changeLocale("rus"))
        assertEquals("Параметр не задан", driver.getErrorDescription(2))
        // An unknown locale code is refused with 6.
        assertEquals(6, driver.changeLocale("deu"))

        driver.setStringParam(DriverParams.IP, "127.0.0.1")
        driver.setStringParam(DriverParams.PORT, "5001")
        assertEquals(0, driver.executeCommand(DriverCommands.ADD_IP_TO_LIST))
        // A scale command before CONNECT is refused as not connected.
        assertEquals(1, driver.executeCommand(DriverCommands.BEEP))
        val results = arrayListOf<String>()
        driver.getResultList(results)
        // Only the added address appears, joined to its port with a colon and followed by a
        // number.
        assertEquals(listOf("127.0.0.1:5001 1"), results)

        val handle = driver.getCurrentDeviceHandle()
        // Each executeCommand is logged with its handle, command id and result.
        assertTrue(driver.getLog().contains("executeCommand handle=$handle id=${DriverCommands.BEEP.commandId} result=1"))
    }

    @Test
    fun `an unreadable key or no handle gives -1 without reaching native code`() {
        val driver = ObmeniaPrintScalesDriver()
        // This snapshot shows that none of the refused calls below writes to the log.
        val log = driver.getLog()

        assertEquals(-1, driver.setIntParam("ROTATE", 1))
        assertEquals(-1, driver.executeCommand(1.5))
        assertEquals(-1, driver.getStringParam(DriverParams.SHOP_NAME, arrayListOf(), -1L))
        assertEquals(-1, driver.changeLocale("eng", -1L))
        assertEquals(log, driver.getLog())

        // After the current device is destroyed, calls without a handle argument return -1 and
        // also log nothing.
        assertEquals(0, driver.destroyDevice())
        val destroyed = driver.getLog()
        assertEquals(-1, driver.setIntParam(DriverParams.ROTATE, 1))
        assertEquals(destroyed, driver.getLog())
    }

    @Test
    fun `a setter takes the parameters its getter gives`() {
        // Lists compare entry by entry, so the setter's remaining inputs must match the getter's
        // outputs in order as well as in content.
        assertEquals(DriverCommands.GET_FONTS_ITEMS_LABEL.commandOutputList, DriverCommands.SET_FONTS_ITEMS_LABEL.commandInputList.drop(1))
        assertEquals(DriverCommands.GET_MESSAGE_DATA_UTF8.commandOutputList, DriverCommands.ADD_MESSAGE_TO_BLOCK_UTF8.commandInputList.drop(2))
    }

    @Test
    fun `lookups give null for what the tables don't hold`() {
        assertEquals(DriverCommands.CHANGE_DRIVER_CONNECTION_TYPE, DriverCommands.getCommand(143))
        assertNull(DriverCommands.getCommand(144))
        // getByParam matches both id and type: id 1 is IP as STRING but nothing as INT.
        assertEquals(DriverParams.IP, DriverParams.getByParam(1, DriverParamTypes.STRING))
        assertNull(DriverParams.getByParam(1, DriverParamTypes.INT))
        assertNull(DriverParams.getByParam(345, DriverParamTypes.INT))
        // Codes run from 0 to 3, so 4 has no type.
        assertNull(DriverParamTypes.getType(4))
    }
}
