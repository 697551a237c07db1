/*
 * Runs a batch of scale driver commands read from a JSON file and can write the results back as
 * JSON. main first sets the console to UTF-8. It then reads the command list from the path in the
 * first argument. For each command with an id, it pushes the typed input parameters into one
 * shared ObmeniaPrintScalesDriver instance and then runs the command. Values set by earlier
 * commands stay on that same driver object, so the order of commands in the file matters. Results
 * and outputs are stored on the command objects themselves, and the whole list is written out when
 * a second path is given.
 */
package ru.obmenia

import com.google.gson.GsonBuilder
import driver.DriverCommands
import driver.DriverParamTypes
import driver.DriverParams
import driver.ObmeniaPrintScalesDriver
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.CommandInfoClass
import unnamed.ParamInfoClass
import java.io.File

class Main {
    companion object {
        /**
         * Основной метод запуска команд драйвера и записи результатов их выполнения.
         *
         * @param args - массив аргументов запуска из коммандной строки
         */
        @JvmStatic
        fun main(args: Array<String>) {
            runBlocking {
                launch {
                    // The `!!` throws if the os.name property is absent. On Windows, chcp 65001
                    // sets the console code page to UTF-8 so non-ASCII output prints correctly.
                    val os = System.getProperty("os.name")!!
                    if (os.startsWith("Windows")) {
                        val process = ProcessBuilder("cmd", "/c", "chcp 65001").inheritIO().start()
                        process.waitFor()
                    } else {
                        val process = ProcessBuilder("bash", "-c", "export LANG=en_US.UTF-8").inheritIO().start()
                        process.waitFor()
                    }

                    println("Program arguments: ${args.joinToString()}")

                    // With no arguments, or with a first argument that is not a regular file, the
                    // program only prints the argument line and ends.
                    if (args.isNotEmpty()) {
                        val inputFilePath = args[0]
                        val scalesCommandFile = File(inputFilePath)

                        if (scalesCommandFile.isFile) {

                            // If reading or parsing fails, the lambda prints the message and an
                            // empty list comes back. The loop then does nothing, and with two
                            // arguments the output file receives just "[]".
                            val commandsList = readJsonTasksFile(scalesCommandFile) {
                                println("An error occurred read driver command input file: $it")
                            }
                            val scalesDriver = ObmeniaPrintScalesDriver()

                            // Commands without an id are not executed. They still stay in the list
                            // and are written back unchanged.
                            commandsList.forEach { command ->
                                if (command.command_id != null) {
                                    // Подстановка параметров
                                    command.command_input_list.forEach { param ->
                                        if (param.param_id != null && param.param_value != "") {
                                            // Parameters with a null id or an empty value are
                                            // skipped. An INT value that does not parse as an
                                            // integer matches no branch and is ignored without
                                            // notice. So is any type code not listed here.
                                            when {
                                                param.param_type == DriverParamTypes.INT.code &&
                                                        param.param_value.toIntOrNull() != null -> {
                                                    // If id and type match no DriverParams entry, the
                                                    // `!!` throws. The exception escapes launch and ends
                                                    // the whole run, so no output file is written.
                                                    val driverParam = DriverParams.getByParam(
                                                        param.param_id!!,
                                                        DriverParamTypes.getType(param.param_type!!)!!
                                                    )!!
                                                    scalesDriver.setIntParam(driverParam, param.param_value.toInt())
                                                }

                                                param.param_type == DriverParamTypes.STRING.code -> {
                                                    val driverParam = DriverParams.getByParam(
                                                        param.param_id!!,
                                                        DriverParamTypes.getType(param.param_type!!)!!
                                                    )
                                                    scalesDriver.setStringParam(driverParam!!, param.param_value)
                                                }

                                                param.param_type == DriverParamTypes.STRING_UTF8.code -> {
                                                    val driverParam = DriverParams.getByParam(
                                                        param.param_id!!,
                                                        DriverParamTypes.getType(param.param_type!!)!!
                                                    )
                                                    scalesDriver.setUTF8StringParam(driverParam!!, param.param_value)
                                                }

                                                param.param_type == DriverParamTypes.BYTE_ARRAY.code -> {
                                                    /** Преобразовать числа, указанные через пробел, в ByteArray*/
                                                    val bytes = param.param_value.split(' ').map { it.toByte() }.toByteArray()
                                                    val driverParam = DriverParams.getByParam(
                                                        param.param_id!!,
                                                        DriverParamTypes.getType(param.param_type!!)!!
                                                    )!!
                                                    // Path parameters are decoded from bytes with the
                                                    // platform default charset to test whether they are
                                                    // absolute. A relative path makes the driver root
                                                    // folder the directory holding the input JSON file,
                                                    // so relative paths resolve next to that file. The
                                                    // result of CHANGE_DRIVER_ROOT_FOLDER is not
                                                    // checked.
                                                    if (driverParam == DriverParams.FILE_PATH ||
                                                        driverParam == DriverParams.FOLDER_PATH ||
                                                        driverParam == DriverParams.FOLDER_FOR_SAVE_FILE
                                                    ) {
                                                        if (!File(String(bytes)).isAbsolute) {
                                                            scalesDriver.setUTF8StringParam(
                                                                DriverParams.DRIVER_ROOT_FOLDER,
                                                                scalesCommandFile.absoluteFile.parent
                                                            )
                                                            scalesDriver.executeCommand(DriverCommands.CHANGE_DRIVER_ROOT_FOLDER)
                                                        }
                                                    }
                                                    scalesDriver.setBytesArrayParam(driverParam, bytes)
                                                }
                                            }
                                        }
                                    }

                                    // An unknown command id throws here and, like an unknown
                                    // parameter, ends the whole run.
                                    val driverCommand = DriverCommands.getCommand(command.command_id!!)!!
                                    command.command_result = scalesDriver.executeCommand(driverCommand)
                                    // Clearing the list drops any output entries that came from
                                    // the input file. A failed command keeps this empty list along
                                    // with its nonzero result code.
                                    command.command_output_list = listOf()
                                    if (command.command_result == 0) {
                                        driverCommand.commandOutputList.forEach { paramInfo ->
                                            /**  Для получения значений каждого параметра я возвожу все к строке, чтобы просто писать в
                                             * json без лишних скобочек и запятых
                                             */
                                            val values = arrayListOf<String>()
                                            // getStringParam fills values with the parameter
                                            // rendered as text, and only the first element is
                                            // kept. A parameter whose read returns nonzero is
                                            // simply left out of the output.
                                            val result = scalesDriver.getStringParam(paramInfo, values)
                                            if (result == 0) {
                                                command.command_output_list += ParamInfoClass(
                                                    paramInfo.id,
                                                    paramInfo.type.code, values[0]
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                            // The output is written only when there are exactly two arguments.
                            // Three or more arguments run the commands but write nothing.
                            if (args.size == 2) {
                                val outputFilePath = args[1]
                                val outputFile = File(outputFilePath)
                                writeJsonTasksFile(outputFile, commandsList) {
                                    println("An error occurred where write driver command output file: $it")
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Метод считывания входного файла с командами драйвера
         */
        private fun readJsonTasksFile(file: File, ifError: (String) -> Unit): List<CommandInfoClass> {
            // This empty list is what callers get when the file is missing or cannot be parsed.
            var data: List<CommandInfoClass> = listOf()

            if (file.exists()) {
                try {
                    val fileData = file.readText()
                    val gson = GsonBuilder().create()
                    // Gson parses a top-level JSON array into CommandInfoClass objects. An empty
                    // file makes fromJson return null, and the toList call then throws. The catch
                    // below handles that, so the result stays empty.
                    data = gson.fromJson(fileData, Array<CommandInfoClass>::class.java).toList()
                } catch (ex: Throwable) {
                    // An exception without a message is reported as an empty string.
                    ifError(ex.message ?: "")
                }
            }

            return data
        }

        /**
         * Метод записи выходных данных драйвера.
         */
        private fun writeJsonTasksFile(file: File, data: List<CommandInfoClass>, ifError: (String) -> Unit): Unit {
            try {
                if(!file.exists()) file.createNewFile()
                val gson = GsonBuilder().create()
                // The serialized list includes the command_result and command_output_list values
                // set in main, so the output mirrors the input with results filled in.
                val jsonDataString = gson.toJson(data)
                // writeText replaces any previous content and encodes the JSON as UTF-8.
                file.writeText(jsonDataString)

            } catch (ex: Throwable) {
                ifError(ex.message ?: "")
            }
        }
    }
}
