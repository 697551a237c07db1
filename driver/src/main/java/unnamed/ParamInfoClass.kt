package unnamed

/**
 * One parameter of the tasks file: the DriverParams id, the DriverParamTypes code, and the value
 * as text. Gson reads and writes it under these field names.
 */
data class ParamInfoClass(
    var param_id: Int? = null,
    var param_type: Int? = null,
    var param_value: String = ""
)
