/*
 * Runs Main.main on tasks files and checks through Gson that each command's result code and
 * outputs survive the round trip. The first test sets then reads an INT, a STRING_UTF8 and a
 * BYTE_ARRAY parameter, and expects each output to keep its value and its declared param_type
 * code. The second test names the tasks file without any folder, placing it in the working folder,
 * and removes it in finally.
 */
package ru.obmenia

import com.google.gson.Gson
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import unnamed.CommandInfoClass
import unnamed.ParamInfoClass
import java.io.File

class MainTest {

    @TempDir
    lateinit var dir: File

    @Test
    fun `writes each output in its declared type`() {
        val tasksFile = File(dir, "tasks.json")
        tasksFile.writeText("""[
            {"command_id": 0, "command_input_list": [
                {"param_id": 1, "param_type": 1, "param_value": "127.0.0.1"},
                {"param_id": 2, "param_type": 1, "param_value": "1111"}]},
            {"command_id": 137, "command_input_list": [{"param_id": 260, "param_type": 0, "param_value": "90"}]},
            {"command_id": 136},
            {"command_id": 95, "command_input_list": [{"param_id": 318, "param_type": 2, "param_value": "Магазин у дома"}]},
            {"command_id": 94},
            {"command_id": 3, "command_input_list": [{"param_id": 6, "param_type": 3, "param_value": "24 1 15"}]},
            {"command_id": 68}]""")
        val outputFile = File(dir, "output.json")

        Main.main(arrayOf(tasksFile.path, outputFile.path))

        val output = Gson().fromJson(outputFile.readText(), Array<CommandInfoClass>::class.java).toList()
        // Seven commands give seven entries, all 0, so every command is written out, including
        // those without inputs.
        assertEquals(List(7) { 0 }, output.map { it.command_result })
        assertEquals(listOf(ParamInfoClass(260, 0, "90")), output[2].command_output_list)
        assertEquals(listOf(ParamInfoClass(318, 2, "Магазин у дома")), output[4].command_output_list)
        // The BYTE_ARRAY value comes back in the same space-separated form it was given in, "24 1
        // 15".
        assertEquals(listOf(ParamInfoClass(6, 3, "24 1 15")), output[6].command_output_list)
    }

    @Test
    fun `a relative FILE_PATH resolves against the folder of a tasks file named without one`() {
        // A bare name lies in the working folder; the file sends itself.
        val tasksFile = File("bare-name-tasks.json")
        tasksFile.writeText("""[
            {"command_id": 0, "command_input_list": [
                {"param_id": 1, "param_type": 1, "param_value": "127.0.0.1"},
                {"param_id": 2, "param_type": 1, "param_value": "1111"}]},
            {"command_id": 48, "command_input_list": [
                {"param_id": 218, "param_type": 3, "param_value": "${tasksFile.name.toByteArray().joinToString(" ")}"}]}]""")
        val outputFile = File(dir, "output.json")
        try {
            // Passing only the name, without a folder part, leaves the tasks file with no parent
            // directory in its path.
            Main.main(arrayOf(tasksFile.name, outputFile.path))
        } finally {
            // Deleting in finally keeps the working folder free of the file even when Main throws.
            tasksFile.delete()
        }

        val output = Gson().fromJson(outputFile.readText(), Array<CommandInfoClass>::class.java).toList()
        assertEquals(listOf(0, 0), output.map { it.command_result })
    }
}
