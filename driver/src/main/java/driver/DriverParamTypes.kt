package driver

/**
 * The form a parameter's value travels in between the wrapper and the native driver; code is the
 * number the tasks file gives as param_type.
 */
enum class DriverParamTypes(val code: Int) {
    INT(0),
    STRING(1),
    STRING_UTF8(2),
    BYTE_ARRAY(3);

    companion object {

        // Looks up a type by its numeric code; null when no type has that code.
        fun getType(code: Int): DriverParamTypes? {
            // values() returns a fresh array on every call, so each lookup is a linear scan over
            // the entries.
            return values().find { it.code == code }
        }
    }
}
