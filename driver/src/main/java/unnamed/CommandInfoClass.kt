package unnamed

/**
 * One command of the tasks file: the DriverCommands id and its inputs, and after it has run, its
 * result code and outputs. Gson reads and writes it under these field names.
 */
data class CommandInfoClass(
    var command_id: Int? = null,
    var command_input_list: List<ParamInfoClass> = listOf(),
    var command_result: Int? = null,
    var command_output_list: List<ParamInfoClass> = listOf()
)
