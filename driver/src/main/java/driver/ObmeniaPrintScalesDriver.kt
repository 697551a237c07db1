package driver

import java.io.File
import java.net.URL
import java.nio.charset.Charset

class ObmeniaPrintScalesDriver {

    fun createDevice(): Long {        //создание нового объекта драйверва
        return create()
    }

    /**
     * Destroying the default handle resets mHandle to -1, so later default-handle calls return -1
     * without passing the freed value to native code.
     */
    fun destroyDevice(handle: Long = mHandle): Int {     //уничтожение объекта драйвера
        return destroy(handle).also { if (handle == mHandle) mHandle = -1 }
    }

    fun getCurrentDeviceHandle() = mHandle     //возвращает текущий объект драйвера

    fun getLog(): String{
        return getMemoryLogData()
    }

    fun setIntParam(paramType: Any, value: Int, handle: Long = mHandle): Int {
        val code = paramType.parseId()

        // -1 doubles as the "no handle" sentinel and the failure result for every wrapper here.
        return if (handle == -1L || code == null)
            -1
        else
            setIntParam(handle, code, value)
    }

    fun setStringParam(paramType: Any, value: String, handle: Long = mHandle): Int {
        val code = paramType.parseId()

        return if (handle == -1L || code == null)
            -1
        else
            setStringParam(handle, code, value)
    }

    fun setUTF8StringParam(paramType: Any, value: String, handle: Long = mHandle): Int {
        val code = paramType.parseId()

        return if (handle == -1L || code == null)
            -1
        else
            setBytesArrayParam(handle, code, value.toByteArray(Charset.forName("UTF-8")))
    }

    fun setBytesArrayParam(paramType: Any, value: ByteArray, handle: Long = mHandle): Int {
        val code = paramType.parseId()

        return if (handle == -1L || code == null)
            -1
        else
            setBytesArrayParam(handle, code, value)
    }

    fun setDateParam(paramType: Any, value: String, handle: Long = mHandle): Int {
        val code = paramType.parseId()

        // Splits the string into two-character groups and parses each as a decimal number, e.g.
        // "240115" gives bytes 24, 1, 15; an odd length leaves a one-character last group, and a
        // non-digit group gives -1.
        return if (handle == -1L || code == null)
            -1
        else
            setBytesArrayParam(handle, code, value.chunked(2).map { (it.toIntOrNull() ?: return -1).toByte() }.toByteArray())
    }

    fun executeCommand(commandType: Any, handle: Long = mHandle): Int {
        val code = commandType.parseId()

        return if (handle == -1L || code == null)
            -1
        else
            executeCommand(handle, code)
    }

    fun getIntParam(paramType: Any, value: ArrayList<Int>, handle: Long = mHandle): Int {
        val code = paramType.parseId()

        return if (handle == -1L || code == null)
            -1
        else
            getIntParam(handle, code, value)
    }

    fun getStringParam(paramType: Any, value: ArrayList<String>, handle: Long = mHandle): Int {
        val code = paramType.parseId()

        return if (handle == -1L || code == null)
            -1
        else
            getStringParam(handle, code, value)
    }

    fun getBytesArrayParam(paramType: Any, value: ArrayList<Byte>, handle: Long = mHandle): Int {
        val code = paramType.parseId()

        return if (handle == -1L || code == null)
            -1
        else
            getBytesArrayParam(handle, code, value)
    }

    fun getIntParam(paramType: Any, handle: Long = mHandle): Int {
        val value = ArrayList<Int>()
        getIntParam(paramType, value, handle)
        return value.firstOrNull() ?: -1
    }

    fun getStringParam(paramType: Any, handle: Long = mHandle): String {
        val value = ArrayList<String>()
        getStringParam(paramType, value, handle)
        return value.firstOrNull() ?: ""
    }

    fun getUTF8StringParam(paramType: Any, handle: Long = mHandle): String {
        return String(getBytesArrayParam(paramType, handle), Charset.forName("UTF-8"))
    }

    fun getBytesArrayParam(paramType: Any, handle: Long = mHandle): ByteArray {
        val value = ArrayList<Byte>()
        getBytesArrayParam(paramType, value, handle)
        return value.toByteArray()
    }

    fun changeLocale(value: String, handle: Long = mHandle): Int {
        return if (handle == -1L)
            -1
        else
            changeLocale(handle, value)
    }

    fun getErrorDescription(code: Int, handle: Long = mHandle): String {
        return if (handle == -1L)
            ""
        else
            getErrorDescription(handle, code)
    }

    /**
     * With no handle the list is left untouched and nothing signals the failure.
     */
    fun getResultList(value: ArrayList<String>, handle: Long = mHandle) {
        if (handle != -1L) getResultList(handle, value)
    }

    private external fun create(): Long
    private external fun destroy(handle: Long): Int
    private external fun executeCommand(handle: Long, command: Int): Int
    private external fun setIntParam(handle: Long, paramType: Int, value: Int): Int
    private external fun setStringParam(handle: Long, paramType: Int, value: String): Int
    private external fun setBytesArrayParam(handle: Long, paramType: Int, value: ByteArray): Int
    private external fun getIntParam(handle: Long, paramType: Int, value: ArrayList<Int>): Int
    private external fun getStringParam(handle: Long, paramType: Int, value: ArrayList<String>): Int
    private external fun getBytesArrayParam(handle: Long, paramType: Int, value: ArrayList<Byte>): Int
    private external fun changeLocale(handle: Long, value: String): Int
    private external fun getErrorDescription(handle: Long, code: Int): String
    private external fun getResultList(handle: Long, value: ArrayList<String>)
    private external fun getMemoryLogData(): String

    private var mHandle: Long = -1

    /**
     * Maps every accepted key form to a native id: enum entries give their own id, Int passes
     * through, a String must parse as an integer, and anything else (including null) yields null
     * so callers return -1 without reaching native code.
     */
    private fun Any?.parseId(): Int? = when (this) {
        is DriverParams -> id
        is DriverCommands -> commandId
        is Int -> this
        is String -> this.toIntOrNull()
        else -> null
    }

    /**
     * Runs on construction: extracts the bundled native library to a temp file, loads it, then
     * creates the default handle. A load failure is thrown to the caller with its cause.
     */
    init
    {
        try {
            var sArch: String
            // Any arch containing "64" maps to x64, including 64-bit ARM; only "armv7l" maps to
            // armv7, and everything else is treated as x86.
            if (System.getProperty("os.arch").contains("64")) sArch = "x64"
            else if (System.getProperty("os.arch").contains("armv7l")) sArch = "armv7"
            else sArch = "x86"

            var sOS: String
            if (System.getProperty("os.name").contains("Windows")) sOS = "windows"
            else if (System.getProperty("os.name").contains("Linux")) sOS = "linux"
            else if (System.getProperty("os.arch").contains("armv7l")) sOS = ""
            else sOS = "not supported"

            var sExt: String
            when (sOS)
            {
                "windows" -> sExt = "dll"
                "linux" -> sExt = "so"
                else -> sExt = "not supported"
            }
            var sName: String = when (sOS)
            {
                "windows" -> "driver_jni.$sExt"
                "linux" -> "libdriver_jni.$sExt"
                else -> "not supported"
            }
            var sResource = "/NATIVE/$sOS/$sArch/$sName"
            // For an unsupported platform the path does not exist and getResource returns null, so
            // this throws and the catch passes the failure on.
            val resource: URL = ObmeniaPrintScalesDriver::class.java.getResource(sResource)
            val arrByte = resource.readBytes()
            // The JVM cannot load a library from inside a jar, so the bytes are copied to a real
            // file first; the temp file is deleted when the JVM exits.
            val temp = File.createTempFile("drv", ".$sExt")
            temp.deleteOnExit()
            temp.writeBytes(arrByte)

            System.load(temp.absolutePath)
        }
        catch (ex: Throwable)
        {
            throw IllegalStateException("Cannot load the native driver library", ex)
        }
        // Sets the handle every default-handle call uses.
        mHandle = this.create()
    }
}
