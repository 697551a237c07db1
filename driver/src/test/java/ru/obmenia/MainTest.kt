/*
 * Runs Main.main end to end on a tasks file written into a JUnit temporary folder, then parses the
 * output file back into CommandInfoClass objects with Gson to check each command's result and
 * outputs. run ties these steps together, and connect is a command 0 whose first parameter is an
 * INT and whose next two are strings, placed first where a test needs a connection.
 */
package ru.obmenia

import com.google.gson.Gson
import driver.captureOut
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import unnamed.CommandInfoClass
import unnamed.ParamInfoClass
import java.io.File

class MainTest {

    @TempDir
    lateinit var dir: File

    private val connect = """{"command_id": 0, "command_input_list": [
        {"param_id": 0, "param_type": 0, "param_value": "4"},
        {"param_id": 1, "param_type": 1, "param_value": "127.0.0.1"},
        {"param_id": 2, "param_type": 1, "param_value": "1111"}]}"""

    /** Runs Main on the given tasks and returns the commands of the output file. */
    private fun run(tasks: String): List<CommandInfoClass> {
        val tasksFile = File(dir, "tasks.json").apply { writeText(tasks) }
        val outputFile = File(dir, "output.json")
        // Main takes the tasks path first and the output path second.
        Main.main(arrayOf(tasksFile.path, outputFile.path))
        return Gson().fromJson(outputFile.readText(), Array<CommandInfoClass>::class.java).toList()
    }

    @Test
    fun `runs the tasks and writes each result with its outputs`() {
        // Command 19 writes the shop name into parameter 144, and command 18 then reads it back,
        // so output[2] carries the same text.
        val output = run("""[$connect,
            {"command_id": 19, "command_input_list": [
                {"param_id": 142, "param_type": 0, "param_value": "1"},
                {"param_id": 144, "param_type": 1, "param_value": "Corner Shop"}]},
            {"command_id": 18, "command_input_list": [{"param_id": 142, "param_type": 0, "param_value": "1"}]}]""")

        assertEquals(listOf(0, 0, 0), output.map { it.command_result })
        assertEquals(listOf(ParamInfoClass(144, 1, "Corner Shop")), output[2].command_output_list)
    }

    @Test
    fun `an empty value or a non-numeric INT leaves the parameter unset`() {
        val output = run("""[
            {"command_id": 0, "command_input_list": [
                {"param_id": 1, "param_type": 1, "param_value": ""},
                {"param_id": 2, "param_type": 1, "param_value": "1111"}]},
            {"command_id": 81, "command_input_list": [{"param_id": 308, "param_type": 0, "param_value": "two"}]}]""")

        // Both commands fail with 2: the empty string counts as unset, and "two" cannot be read as
        // an INT.
        assertEquals(listOf(2, 2), output.map { it.command_result })
    }

    @Test
    fun `a relative FILE_PATH resolves against the tasks file's folder`() {
        File(dir, "label.txt").writeText("label")
        // A BYTE_ARRAY value is written as decimal byte values separated by spaces, so the file
        // name is passed through toByteArray and joinToString.
        val sendFile = """{"command_id": 48, "command_input_list": [{"param_id": 218, "param_type": 3, "param_value": "%s"}]}"""
        val output = run("""[$connect,
            ${sendFile.format("label.txt".toByteArray().joinToString(" "))},
            ${sendFile.format("missing.txt".toByteArray().joinToString(" "))}]""")

        // The file beside the tasks file is found and sent with 0, while the missing one gives 5.
        assertEquals(listOf(0, 0, 5), output.map { it.command_result })
    }

    @Test
    fun `a malformed tasks file prints the read error and writes an empty list`() {
        // The truncated JSON cannot be parsed, yet an output file is still written holding an
        // empty array.
        val printed = captureOut { assertEquals(listOf<CommandInfoClass>(), run("""[{"command_id": """)) }

        assertTrue(printed.contains("An error occurred read driver command input file"))
    }
}
