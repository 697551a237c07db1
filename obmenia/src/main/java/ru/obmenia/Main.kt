/*
 * Runs a batch of driver commands described in a JSON tasks file and can write the results back as
 * JSON. main reads the file named by the first argument into CommandInfoClass entries. A single
 * ObmeniaPrintScalesDriver then serves every entry in order: the entry's typed input values are
 * set on the driver, its command is executed, and on a zero result the command's declared outputs
 * are read back into the entry. When a second argument is given, the whole list, now carrying
 * results and outputs, is serialized to that path.
 */
package ru.obmenia

import com.google.gson.GsonBuilder
import driver.DriverCommands
import driver.DriverParamTypes
import driver.DriverParams
import driver.ObmeniaPrintScalesDriver
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.CommandInfoClass
import unnamed.ParamInfoClass

class Main {
    companion object {
        @JvmStatic
        fun main(args: Array<String>) {

            // runBlocking waits for the job launched on the IO dispatcher, so main returns only
            // after every command and the optional output write have finished.
            runBlocking {
                launch(Dispatchers.IO) {
                    println("Program arguments: ${args.joinToString()}")

                    if (args.isNotEmpty()) {
                        val jsonDataFile = File(args[0])
                        // If the first argument names a missing path or a directory, no command
                        // runs and nothing is written.
                        if (jsonDataFile.isFile) {
                            val data = readJsonTasksFile(jsonDataFile) {
                                println("Error: $it")
                            }

                            val driver = ObmeniaPrintScalesDriver()
                            for (command in data) {
                                // An entry without a command id is not executed, but it stays in
                                // data and is still written out unchanged.
                                if (command.command_id == null) continue

                                for (param in command.command_input_list) {
                                    if (param.param_id == null) continue
                                    if (param.param_value == "") continue

                                    // An INT value that does not parse, such as "12a", matches
                                    // none of the branches because the others test different type
                                    // codes, so the parameter is silently not set. The !! lookups
                                    // throw when an id and type pair is unknown, which ends the
                                    // run before any output is written.
                                    if (param.param_type != null && param.param_type == DriverParamTypes.INT.code && (param.param_value.toIntOrNull() != null)) {
                                        driver.setIntParam(DriverParams.getByParam(param.param_id!!, DriverParamTypes.getType(param.param_type!!)!!)!!, param.param_value.toInt())
                                    } else if (param.param_type != null && param.param_type == DriverParamTypes.STRING.code) {
                                        driver.setStringParam(DriverParams.getByParam(param.param_id!!, DriverParamTypes.getType(param.param_type!!)!!)!!, param.param_value)
                                    } else if (param.param_type != null && param.param_type == DriverParamTypes.STRING_UTF8.code) {
                                        val driverParam = DriverParams.getByParam(param.param_id!!, DriverParamTypes.getType(param.param_type!!)!!)!!
                                        driver.setUTF8StringParam(driverParam, param.param_value)
                                    } else if (param.param_type != null && param.param_type == DriverParamTypes.BYTE_ARRAY.code) {
                                        // Byte array values are given as space-separated numbers
                                        val byteArrayParam = param.param_value.split(' ').map { it.toByte() }.toByteArray()
                                        val driverParam = DriverParams.getByParam(param.param_id!!, DriverParamTypes.getType(param.param_type!!)!!)!!
                                        // Only path parameters get this handling. Their bytes are
                                        // decoded with the platform default charset, and each
                                        // value passed to toByte must lie in -128..127, otherwise
                                        // parsing throws.
                                        if (driverParam == DriverParams.FILE_PATH || driverParam == DriverParams.FOLDER_PATH || driverParam == DriverParams.FOLDER_FOR_SAVE_FILE) {
                                            val file = File(String(byteArrayParam))
                                            // Relative paths are resolved against the folder of the tasks file
                                            if (!file.isAbsolute) {
                                                // For a tasks file at /data/tasks.json and a value
                                                // of "out.txt", the root becomes /data. The root
                                                // command runs before setBytesArrayParam below, and
                                                // its result is ignored.
                                                driver.setUTF8StringParam(DriverParams.DRIVER_ROOT_FOLDER, jsonDataFile.absoluteFile.parent)
                                                driver.executeCommand(DriverCommands.CHANGE_DRIVER_ROOT_FOLDER)
                                            }
                                        }
                                        driver.setBytesArrayParam(driverParam, byteArrayParam)
                                    }
                                }

                                // The result is stored on the entry, so it is serialized with the
                                // output. An unknown command id throws at getCommand.
                                command.command_result = driver.executeCommand(DriverCommands.getCommand(command.command_id!!)!!)

                                // Outputs are appended, so any command_output_list entries already
                                // present in the input JSON stay ahead of the new ones.
                                if (command.command_result != null && command.command_result == 0) {
                                    val commandOutputList = DriverCommands.getCommand(command.command_id!!)!!.commandOutputList
                                    for (param in commandOutputList) {
                                        when (param.type) {
                                            DriverParamTypes.STRING -> {
                                                command.command_output_list += ParamInfoClass(param.id, DriverParamTypes.STRING.code, driver.getStringParam(param))
                                            }
                                            DriverParamTypes.STRING_UTF8 -> {
                                                command.command_output_list += ParamInfoClass(param.id, DriverParamTypes.STRING_UTF8.code, driver.getUTF8StringParam(param))
                                            }
                                            DriverParamTypes.INT -> {
                                                command.command_output_list += ParamInfoClass(param.id, DriverParamTypes.INT.code, driver.getIntParam(param).toString())
                                            }
                                            DriverParamTypes.BYTE_ARRAY -> {
                                                // Bytes are written as signed, space-separated
                                                // numbers, the same format accepted on input; bytes
                                                // 1 and 255 become "1 -1".
                                                command.command_output_list += ParamInfoClass(param.id, DriverParamTypes.BYTE_ARRAY.code, driver.getBytesArrayParam(param).joinToString(" "))
                                            }
                                            else -> {
                                                // Output parameters of any other type are skipped,
                                                // and the loop moves on to the next one.
                                                continue
                                            }
                                        }

                                    }
                                }

                            }

                            // Output is written only when exactly two arguments are given, so any
                            // further arguments mean no write.
                            if (args.size == 2) {
                                writeJsonTasksFile(File(args[1]), data) {
                                    println("Error: $it")
                                }
                            }

                        }
                    }
                }
            }

        }

        /**
         * Returns an empty list when the file does not exist or when reading or parsing throws.
         * The exception message, or an empty string if it has none, is passed to ifError instead
         * of being rethrown.
         */
        fun readJsonTasksFile(file: File, ifError: (String) -> Unit): List<CommandInfoClass> {
            var data: List<CommandInfoClass> = emptyList()
            if (file.exists()) {
                try {
                    val fileData = file.readText()
                    val gson = GsonBuilder().create()
                    gson.fromJson(fileData, Array<CommandInfoClass>::class.java).also {
                        data = it.toList()
                    }
                } catch (ex: Throwable) {
                    ifError(ex.message ?: "")
                }
            }
            return data
        }

        /**
         * Replaces the whole file content with the serialized list. Any failure is reported
         * through ifError rather than thrown, so main carries on after a failed write.
         */
        fun writeJsonTasksFile(file: File, data: List<CommandInfoClass>, ifError: (String) -> Unit) {
            try {
                if (!file.exists()) file.createNewFile()
                val gson = GsonBuilder().create()

                val jsonDataString = gson.toJson(data)

                file.writeText(jsonDataString)
            } catch (ex: Throwable) {
                ifError(ex.message ?: "")
            }
        }

    }
}
