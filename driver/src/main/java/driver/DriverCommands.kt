/*
 * Defines the fixed table of commands the driver recognises. Each constant ties a numeric id to
 * two ordered lists of DriverParams constants: the parameters the command takes and the parameters
 * it yields. The ids run from 0 to 143 without gaps, in declaration order, so each id equals the
 * constant's ordinal. The companion's getCommand maps a raw id back to its constant by scanning
 * that table. No mutable state is held; every list is built once when the enum class initialises.
 */
package driver

/**
 * Each constant carries three read-only values: the id that getCommand matches against, and two
 * ordered parameter lists. Omitting a list argument yields an empty list, so every command exposes
 * non-null lists that can be iterated without null checks. Code that walks a list sees the
 * parameters in exactly the order written here.
 */
enum class DriverCommands(
    val commandId: Int,
    val commandInputList: List<DriverParams> = emptyList(),
    val commandOutputList: List<DriverParams> = emptyList()
) {
    /**
     * Takes five inputs and yields nothing. ADD_IP_TO_LIST takes IP, PORT, PASSWORD and PROTOCOL
     * in this same order but has no CONNECT_TIMEOUT. As the lowest id, getCommand(0) returns this
     * constant on the first element it checks.
     */
    CONNECT(
        commandId = 0,
        commandInputList = listOf(
            DriverParams.CONNECT_TIMEOUT,
            DriverParams.IP,
            DriverParams.PORT,
            DriverParams.PASSWORD,
            DriverParams.PROTOCOL
        )
    ),
    /**
     * Passes neither list, so both fall back to the empty default. It is one of thirteen constants
     * with no parameters at all; the others are ids 26, 33, 50, 78, 80, 86, 87, 88, 124, 127, 128
     * and 142.
     */
    BEEP(commandId = 1),
    /**
     * TIME is an input here but an output of EXT_GET_TIME and QUERY_STATE_SCALES, so one
     * DriverParams constant serves in both directions across commands.
     */
    SET_TIME(
        commandId = 2,
        commandInputList = listOf(
            DriverParams.TIME
        )
    ),
    /**
     * DATE pairs with EXT_GET_DATE, which returns the same parameter, and also appears among the
     * QUERY_STATE_SCALES outputs.
     */
    SET_DATE(
        commandId = 3,
        commandInputList = listOf(
            DriverParams.DATE
        )
    ),
    /**
     * No other constant yields DATE_FORMAT on its own; the only output listing it is
     * QUERY_STATE_SCALES.
     */
    SET_DATE_FORMAT(
        commandId = 4,
        commandInputList = listOf(
            DriverParams.DATE_FORMAT
        )
    ),
    /**
     * NEW_PASSWORD is a different constant from NEW_PASSWORD_UTF8, which SET_PACKER takes, and
     * from PASSWORD, which CONNECT and ADD_IP_TO_LIST take.
     */
    EDIT_ADMIN_PASSWORD(
        commandId = 5,
        commandInputList = listOf(
            DriverParams.NEW_PASSWORD
        )
    ),
    /**
     * LABEL_FORMAT selects which layout is read. It yields 54 outputs: LABEL_LENGTH, then mostly
     * X/Y pairs, with BC_HEIGHT and the four RECT edges as single values. SET_PARAMS_LABEL lists
     * the same 54 entries in the same order after its own LABEL_FORMAT. A position added here but
     * not there makes the two lists diverge.
     */
    GET_PARAMS_LABEL(
        commandId = 6,
        commandInputList = listOf(
            DriverParams.LABEL_FORMAT
        ),
        commandOutputList = listOf(
            DriverParams.LABEL_LENGTH,
            DriverParams.GOODS_NAME_X_POS,
            DriverParams.GOODS_NAME_Y_POS,
            DriverParams.SHOP_NAME_X_POS,
            DriverParams.SHOP_NAME_Y_POS,
            DriverParams.DATE_X_POS,
            DriverParams.DATE_Y_POS,
            DriverParams.TIME_X_POS,
            DriverParams.TIME_Y_POS,
            DriverParams.SHELF_LIFE_DATE_X_POS,
            DriverParams.SHELF_LIFE_DATE_Y_POS,
            DriverParams.WEIGHT_X_POS,
            DriverParams.WEIGHT_Y_POS,
            DriverParams.TARE_X_POS,
            DriverParams.TARE_Y_POS,
            DriverParams.PRICE_X_POS,
            DriverParams.PRICE_Y_POS,
            DriverParams.LABEL_NUMBER_X_POS,
            DriverParams.LABEL_NUMBER_Y_POS,
            DriverParams.SCALES_NUMBER_X_POS,
            DriverParams.SCALES_NUMBER_Y_POS,
            DriverParams.GROUP_CODE_X_POS,
            DriverParams.GROUP_CODE_Y_POS,
            DriverParams.MESSAGE_X_POS,
            DriverParams.MESSAGE_Y_POS,
            DriverParams.COST_X_POS,
            DriverParams.COST_Y_POS,
            DriverParams.BC_X_POS,
            DriverParams.BC_Y_POS,
            DriverParams.BC_HEIGHT,
            DriverParams.INSCR_PACKAGE_X_POS,
            DriverParams.INSCR_PACKAGE_Y_POS,
            DriverParams.INSCR_SHELF_LIFE_DATE_X_POS,
            DriverParams.INSCR_SHELF_LIFE_DATE_Y_POS,
            DriverParams.INSCR_WEIGHT_X_POS,
            DriverParams.INSCR_WEIGHT_Y_POS,
            DriverParams.INSCR_PRICE_X_POS,
            DriverParams.INSCR_PRICE_Y_POS,
            DriverParams.INSCR_COST_X_POS,
            DriverParams.INSCR_COST_Y_POS,
            DriverParams.PICTURE1_X_POS,
            DriverParams.PICTURE1_Y_POS,
            DriverParams.PICTURE2_X_POS,
            DriverParams.PICTURE2_Y_POS,
            DriverParams.RECT_UP_POS,
            DriverParams.RECT_LEFT_POS,
            DriverParams.RECT_BOTTOM_POS,
            DriverParams.RECT_RIGHT_POS,
            DriverParams.PLU_NUMBER_X_POS,
            DriverParams.PLU_NUMBER_Y_POS,
            DriverParams.ITEM_CODE_X_POS,
            DriverParams.ITEM_CODE_Y_POS,
            DriverParams.SUM_COUNT_X_POS,
            DriverParams.SUM_COUNT_Y_POS
        )
    ),
    /**
     * Takes 55 inputs. LABEL_FORMAT comes first, followed by the 54 values GET_PARAMS_LABEL
     * returns. For example, input index 1 is LABEL_LENGTH, which is output index 0 of the getter.
     * In general, input index k+1 here matches output index k there.
     */
    SET_PARAMS_LABEL(
        commandId = 7,
        commandInputList = listOf(
            DriverParams.LABEL_FORMAT,
            DriverParams.LABEL_LENGTH,
            DriverParams.GOODS_NAME_X_POS,
            DriverParams.GOODS_NAME_Y_POS,
            DriverParams.SHOP_NAME_X_POS,
            DriverParams.SHOP_NAME_Y_POS,
            DriverParams.DATE_X_POS,
            DriverParams.DATE_Y_POS,
            DriverParams.TIME_X_POS,
            DriverParams.TIME_Y_POS,
            DriverParams.SHELF_LIFE_DATE_X_POS,
            DriverParams.SHELF_LIFE_DATE_Y_POS,
            DriverParams.WEIGHT_X_POS,
            DriverParams.WEIGHT_Y_POS,
            DriverParams.TARE_X_POS,
            DriverParams.TARE_Y_POS,
            DriverParams.PRICE_X_POS,
            DriverParams.PRICE_Y_POS,
            DriverParams.LABEL_NUMBER_X_POS,
            DriverParams.LABEL_NUMBER_Y_POS,
            DriverParams.SCALES_NUMBER_X_POS,
            DriverParams.SCALES_NUMBER_Y_POS,
            DriverParams.GROUP_CODE_X_POS,
            DriverParams.GROUP_CODE_Y_POS,
            DriverParams.MESSAGE_X_POS,
            DriverParams.MESSAGE_Y_POS,
            DriverParams.COST_X_POS,
            DriverParams.COST_Y_POS,
            DriverParams.BC_X_POS,
            DriverParams.BC_Y_POS,
            DriverParams.BC_HEIGHT,
            DriverParams.INSCR_PACKAGE_X_POS,
            DriverParams.INSCR_PACKAGE_Y_POS,
            DriverParams.INSCR_SHELF_LIFE_DATE_X_POS,
            DriverParams.INSCR_SHELF_LIFE_DATE_Y_POS,
            DriverParams.INSCR_WEIGHT_X_POS,
            DriverParams.INSCR_WEIGHT_Y_POS,
            DriverParams.INSCR_PRICE_X_POS,
            DriverParams.INSCR_PRICE_Y_POS,
            DriverParams.INSCR_COST_X_POS,
            DriverParams.INSCR_COST_Y_POS,
            DriverParams.PICTURE1_X_POS,
            DriverParams.PICTURE1_Y_POS,
            DriverParams.PICTURE2_X_POS,
            DriverParams.PICTURE2_Y_POS,
            DriverParams.RECT_UP_POS,
            DriverParams.RECT_LEFT_POS,
            DriverParams.RECT_BOTTOM_POS,
            DriverParams.RECT_RIGHT_POS,
            DriverParams.PLU_NUMBER_X_POS,
            DriverParams.PLU_NUMBER_Y_POS,
            DriverParams.ITEM_CODE_X_POS,
            DriverParams.ITEM_CODE_Y_POS,
            DriverParams.SUM_COUNT_X_POS,
            DriverParams.SUM_COUNT_Y_POS
        )
    ),
    /**
     * Reads a second block of layout positions for the LABEL_FORMAT given. It returns 37 outputs,
     * mostly X/Y pairs, with BC_TEST_LINE as the one single value. ADD_JSON_LABEL_BARCODE_ITEM
     * also takes BC_TEST_LINE as an input.
     */
    GET_ADDING_PARAMS_LABEL(
        commandId = 8,
        commandInputList = listOf(
            DriverParams.LABEL_FORMAT
        ),
        commandOutputList = listOf(
            DriverParams.PICTURE3_X_POS,
            DriverParams.PICTURE3_Y_POS,
            DriverParams.PICTURE4_X_POS,
            DriverParams.PICTURE4_Y_POS,
            DriverParams.SHELF_LIFE_IN_DAYS_X_POS,
            DriverParams.SHELF_LIFE_IN_DAYS_Y_POS,
            DriverParams.MANUFACTURED_DATE_X_POS,
            DriverParams.MANUFACTURED_DATE_Y_POS,
            DriverParams.BRUTTO_X_POS,
            DriverParams.BRUTTO_Y_POS,
            DriverParams.NETTO_X_POS,
            DriverParams.NETTO_Y_POS,
            DriverParams.CURR_EQUIV_X_POS,
            DriverParams.CURR_EQUIV_Y_POS,
            DriverParams.INSCR_SHELF_LIFE_IN_DAYS_X_POS,
            DriverParams.INSCR_SHELF_LIFE_IN_DAYS_Y_POS,
            DriverParams.INSCR_MANUFACTURED_X_POS,
            DriverParams.INSCR_MANUFACTURED_Y_POS,
            DriverParams.INSCR_BRUTTO_X_POS,
            DriverParams.INSCR_BRUTTO_Y_POS,
            DriverParams.STATIC_TEXT1_X_POS,
            DriverParams.STATIC_TEXT1_Y_POS,
            DriverParams.STATIC_TEXT2_X_POS,
            DriverParams.STATIC_TEXT2_Y_POS,
            DriverParams.STATIC_TEXT3_X_POS,
            DriverParams.STATIC_TEXT3_Y_POS,
            DriverParams.STATIC_TEXT4_X_POS,
            DriverParams.STATIC_TEXT4_Y_POS,
            DriverParams.STATIC_TEXT5_X_POS,
            DriverParams.STATIC_TEXT5_Y_POS,
            DriverParams.BC_TEST_LINE,
            DriverParams.INSCR_LABEL_NUMBER_X_POS,
            DriverParams.INSCR_LABEL_NUMBER_Y_POS,
            DriverParams.INSCR_SCALES_NUMBER_X_POS,
            DriverParams.INSCR_SCALES_NUMBER_Y_POS,
            DriverParams.PACKER_NAME_X_POS,
            DriverParams.PACKER_NAME_Y_POS
        )
    ),
    /**
     * Takes 38 inputs: LABEL_FORMAT followed by the 37 entries GET_ADDING_PARAMS_LABEL returns, in
     * the same order.
     */
    SET_ADDING_PARAMS_LABEL(
        commandId = 9,
        commandInputList = listOf(
            DriverParams.LABEL_FORMAT,
            DriverParams.PICTURE3_X_POS,
            DriverParams.PICTURE3_Y_POS,
            DriverParams.PICTURE4_X_POS,
            DriverParams.PICTURE4_Y_POS,
            DriverParams.SHELF_LIFE_IN_DAYS_X_POS,
            DriverParams.SHELF_LIFE_IN_DAYS_Y_POS,
            DriverParams.MANUFACTURED_DATE_X_POS,
            DriverParams.MANUFACTURED_DATE_Y_POS,
            DriverParams.BRUTTO_X_POS,
            DriverParams.BRUTTO_Y_POS,
            DriverParams.NETTO_X_POS,
            DriverParams.NETTO_Y_POS,
            DriverParams.CURR_EQUIV_X_POS,
            DriverParams.CURR_EQUIV_Y_POS,
            DriverParams.INSCR_SHELF_LIFE_IN_DAYS_X_POS,
            DriverParams.INSCR_SHELF_LIFE_IN_DAYS_Y_POS,
            DriverParams.INSCR_MANUFACTURED_X_POS,
            DriverParams.INSCR_MANUFACTURED_Y_POS,
            DriverParams.INSCR_BRUTTO_X_POS,
            DriverParams.INSCR_BRUTTO_Y_POS,
            DriverParams.STATIC_TEXT1_X_POS,
            DriverParams.STATIC_TEXT1_Y_POS,
            DriverParams.STATIC_TEXT2_X_POS,
            DriverParams.STATIC_TEXT2_Y_POS,
            DriverParams.STATIC_TEXT3_X_POS,
            DriverParams.STATIC_TEXT3_Y_POS,
            DriverParams.STATIC_TEXT4_X_POS,
            DriverParams.STATIC_TEXT4_Y_POS,
            DriverParams.STATIC_TEXT5_X_POS,
            DriverParams.STATIC_TEXT5_Y_POS,
            DriverParams.BC_TEST_LINE,
            DriverParams.INSCR_LABEL_NUMBER_X_POS,
            DriverParams.INSCR_LABEL_NUMBER_Y_POS,
            DriverParams.INSCR_SCALES_NUMBER_X_POS,
            DriverParams.INSCR_SCALES_NUMBER_Y_POS,
            DriverParams.PACKER_NAME_X_POS,
            DriverParams.PACKER_NAME_Y_POS
        )
    ),
    /**
     * Takes four inputs and yields none. PICTURE_WIDTH and PICTURE_HEIGHT are also the two outputs
     * GET_PICTURE_SIZE returns for a PICTURE_NUMBER.
     */
    LOAD_IMAGE(
        commandId = 10,
        commandInputList = listOf(
            DriverParams.PICTURE_WIDTH,
            DriverParams.PICTURE_HEIGHT,
            DriverParams.PICTURE_NUMBER,
            DriverParams.LINE_DATA
        )
    ),
    /**
     * Takes LABEL_FORMAT and returns 37 FONT_ values, one per label element. Their order follows
     * the element order used by the position and alignment commands.
     */
    GET_FONTS_ITEMS_LABEL(
        commandId = 11,
        commandInputList = listOf(
            DriverParams.LABEL_FORMAT
        ),
        commandOutputList = listOf(
            DriverParams.FONT_GOODS_NAME,
            DriverParams.FONT_SHOP_NAME,
            DriverParams.FONT_DATE,
            DriverParams.FONT_TIME,
            DriverParams.FONT_SHELF_LIFE_DATE,
            DriverParams.FONT_WEIGHT,
            DriverParams.FONT_TARE,
            DriverParams.FONT_PRICE,
            DriverParams.FONT_LABEL_NUMBER,
            DriverParams.FONT_SCALES_NUMBER,
            DriverParams.FONT_GROUP_CODE,
            DriverParams.FONT_MESSAGE,
            DriverParams.FONT_COST,
            DriverParams.FONT_INSCR_PACKAGE,
            DriverParams.FONT_INSCR_SHELF_LIFE_DATE,
            DriverParams.FONT_INSCR_WEIGHT,
            DriverParams.FONT_INSCR_PRICE,
            DriverParams.FONT_INSCR_COST,
            DriverParams.FONT_PLU_NUMBER,
            DriverParams.FONT_ITEM_CODE,
            DriverParams.FONT_SUM_COUNT,
            DriverParams.FONT_SHELF_LIFE_DATE,
            DriverParams.FONT_MANUFACTURED_DATE,
            DriverParams.FONT_BRUTTO,
            DriverParams.FONT_NETTO,
            DriverParams.FONT_CURR_EQUIV,
            DriverParams.FONT_INSCR_SHELF_LIFE_IN_DAYS,
            DriverParams.FONT_INSCR_MANUFACTURED,
            DriverParams.FONT_INSCR_BRUTTO,
            DriverParams.FONT_STATIC_TEXT1,
            DriverParams.FONT_STATIC_TEXT2,
            DriverParams.FONT_STATIC_TEXT3,
            DriverParams.FONT_STATIC_TEXT4,
            DriverParams.FONT_STATIC_TEXT5,
            DriverParams.FONT_INSCR_LABEL_NUMBER,
            DriverParams.FONT_INSCR_SCALES_NUMBER,
            DriverParams.FONT_PACKER
        )
    ),
    /**
     * Takes 38 inputs: LABEL_FORMAT, then the 37 FONT_ entries of GET_FONTS_ITEMS_LABEL in
     * identical order.
     */
    SET_FONTS_ITEMS_LABEL(
        commandId = 12,
        commandInputList = listOf(
            DriverParams.LABEL_FORMAT,
            DriverParams.FONT_GOODS_NAME,
            DriverParams.FONT_SHOP_NAME,
            DriverParams.FONT_DATE,
            DriverParams.FONT_TIME,
            DriverParams.FONT_SHELF_LIFE_DATE,
            DriverParams.FONT_WEIGHT,
            DriverParams.FONT_TARE,
            DriverParams.FONT_PRICE,
            DriverParams.FONT_LABEL_NUMBER,
            DriverParams.FONT_SCALES_NUMBER,
            DriverParams.FONT_GROUP_CODE,
            DriverParams.FONT_MESSAGE,
            DriverParams.FONT_COST,
            DriverParams.FONT_INSCR_PACKAGE,
            DriverParams.FONT_INSCR_SHELF_LIFE_DATE,
            DriverParams.FONT_INSCR_WEIGHT,
            DriverParams.FONT_INSCR_PRICE,
            DriverParams.FONT_INSCR_COST,
            DriverParams.FONT_PLU_NUMBER,
            DriverParams.FONT_ITEM_CODE,
            DriverParams.FONT_SUM_COUNT,
            DriverParams.FONT_SHELF_LIFE_DATE,
            DriverParams.FONT_MANUFACTURED_DATE,
            DriverParams.FONT_BRUTTO,
            DriverParams.FONT_NETTO,
            DriverParams.FONT_CURR_EQUIV,
            DriverParams.FONT_INSCR_SHELF_LIFE_IN_DAYS,
            DriverParams.FONT_INSCR_MANUFACTURED,
            DriverParams.FONT_INSCR_BRUTTO,
            DriverParams.FONT_STATIC_TEXT1,
            DriverParams.FONT_STATIC_TEXT2,
            DriverParams.FONT_STATIC_TEXT3,
            DriverParams.FONT_STATIC_TEXT4,
            DriverParams.FONT_STATIC_TEXT5,
            DriverParams.FONT_INSCR_LABEL_NUMBER,
            DriverParams.FONT_INSCR_SCALES_NUMBER,
            DriverParams.FONT_PACKER
        )
    ),
    /**
     * Has no inputs and a single output, AVAILABLE_FONT_PROP, which no other command lists.
     */
    GET_AVAILABLE_FONTS(
        commandId = 13,
        commandOutputList = listOf(
            DriverParams.AVAILABLE_FONT_PROP
        )
    ),
    /**
     * LABEL_FORMAT is an output here. GET_FORMAT_TOTAL_LABEL, GET_FORMAT_CART_TOTAL_LABEL and
     * GET_FORMAT_CART_LABEL also return it, while many layout commands take it as their first
     * input.
     */
    GET_FORMAT_LABEL(
        commandId = 14,
        commandOutputList = listOf(
            DriverParams.LABEL_FORMAT
        )
    ),
    /**
     * Ids 15, 119, 133 and 135 all take only LABEL_FORMAT. Their parameter lists are identical, so
     * only commandId tells these setters apart.
     */
    SET_FORMAT_LABEL(
        commandId = 15,
        commandInputList = listOf(
            DriverParams.LABEL_FORMAT
        )
    ),
    /**
     * STRING_NUMBER picks the line, and STATIC_TEXT_PROP is returned. GET_USER_TEXT_UTF8 has the
     * same shape with STATIC_TEXT_PROP_UTF8.
     */
    GET_USER_TEXT(
        commandId = 16,
        commandInputList = listOf(
            DriverParams.STRING_NUMBER
        ),
        commandOutputList = listOf(
            DriverParams.STATIC_TEXT_PROP
        )
    ),
    /**
     * The line index comes first, matching the getter's single input, and the text follows it.
     */
    SET_USER_TEXT(
        commandId = 17,
        commandInputList = listOf(
            DriverParams.STRING_NUMBER,
            DriverParams.STATIC_TEXT_PROP
        )
    ),
    /**
     * Follows the same index-in, text-out shape as GET_USER_TEXT. GET_NAME_SHOP_UTF8 is its UTF8
     * counterpart.
     */
    GET_NAME_SHOP(
        commandId = 18,
        commandInputList = listOf(
            DriverParams.STRING_NUMBER
        ),
        commandOutputList = listOf(
            DriverParams.SHOP_NAME
        )
    ),
    /**
     * STRING_NUMBER first, then SHOP_NAME. SET_NAME_SHOP_UTF8 differs only in taking
     * SHOP_NAME_UTF8.
     */
    SET_NAME_SHOP(
        commandId = 19,
        commandInputList = listOf(
            DriverParams.STRING_NUMBER,
            DriverParams.SHOP_NAME
        )
    ),
    /**
     * Takes three inputs and yields nothing. The trailing comma after the last element is legal
     * Kotlin and does not add an element.
     */
    CLEAR_DB_PRODUCTS_AND_MESSAGES(
        commandId = 20,
        commandInputList = listOf(
            DriverParams.TYPE_DB_CLEAR,
            DriverParams.ITEM_CODE,
            DriverParams.CLEAR_PRODUCT_RATE,
        )
    ),
    /**
     * Maps in the opposite direction to the product getters: ITEM_CODE goes in and PLU_NUMBER
     * comes out.
     */
    GET_PLU_BY_CODE(
        commandId = 21,
        commandInputList = listOf(
            DriverParams.ITEM_CODE
        ),
        commandOutputList = listOf(
            DriverParams.PLU_NUMBER
        )
    ),
    /**
     * Takes ten inputs. PLU_NUMBER comes first as the key, followed by the nine values
     * GET_DATA_ABOUT_PRODUCT returns, in the same order.
     */
    SET_DATA_ABOUT_PRODUCT(
        commandId = 22,
        commandInputList = listOf(
            DriverParams.PLU_NUMBER,
            DriverParams.ITEM_CODE,
            DriverParams.NAME_FIRST,
            DriverParams.NAME_SECOND,
            DriverParams.PRICE,
            DriverParams.SHELF_LIFE_IN_DAYS,
            DriverParams.TARE,
            DriverParams.GROUP_CODE,
            DriverParams.MESSAGE_NUMBER,
            DriverParams.ROSTEST
        )
    ),
    /**
     * Takes PLU_NUMBER only and returns nine outputs, from ITEM_CODE through ROSTEST.
     */
    GET_DATA_ABOUT_PRODUCT(
        commandId = 23,
        commandInputList = listOf(
            DriverParams.PLU_NUMBER
        ),
        commandOutputList = listOf(
            DriverParams.ITEM_CODE,
            DriverParams.NAME_FIRST,
            DriverParams.NAME_SECOND,
            DriverParams.PRICE,
            DriverParams.SHELF_LIFE_IN_DAYS,
            DriverParams.TARE,
            DriverParams.GROUP_CODE,
            DriverParams.MESSAGE_NUMBER,
            DriverParams.ROSTEST
        )
    ),
    /**
     * Takes only PLU_NUMBER. By contrast, DELETE_PRODUCT takes both ITEM_CODE and PLU_NUMBER.
     */
    CLEAR_PLU(
        commandId = 24,
        commandInputList = listOf(
            DriverParams.PLU_NUMBER
        )
    ),
    /**
     * Takes fifteen inputs, identical in content and order to SET_DATA_EXTENDED_ABOUT_PRODUCT.
     */
    ADD_PLU_TO_BLOCK(
        commandId = 25,
        commandInputList = listOf(
            DriverParams.PLU_NUMBER,
            DriverParams.ITEM_CODE,
            DriverParams.NAME_FIRST,
            DriverParams.NAME_SECOND,
            DriverParams.PRICE,
            DriverParams.LABEL_FORMAT,
            DriverParams.BC_FORMAT,
            DriverParams.SHELF_LIFE_IN_DAYS,
            DriverParams.TARE,
            DriverParams.GROUP_CODE,
            DriverParams.MANUFACTURED_DATE,
            DriverParams.MESSAGE_NUMBER,
            DriverParams.GOODS_TYPE,
            DriverParams.ROSTEST,
            DriverParams.SHELF_LIFE_DATE,
        )
    ),
    /**
     * Declares no parameters, so iterating either of its lists yields nothing.
     */
    SET_BLOCK_DATA_EXTENDED_ABOUT_PRODUCT(
        commandId = 26
    ),
    /**
     * Takes fifteen inputs. Compared with SET_DATA_ABOUT_PRODUCT it adds LABEL_FORMAT, BC_FORMAT,
     * MANUFACTURED_DATE, GOODS_TYPE and SHELF_LIFE_DATE, interleaved rather than appended.
     */
    SET_DATA_EXTENDED_ABOUT_PRODUCT(
        commandId = 27,
        commandInputList = listOf(
            DriverParams.PLU_NUMBER,
            DriverParams.ITEM_CODE,
            DriverParams.NAME_FIRST,
            DriverParams.NAME_SECOND,
            DriverParams.PRICE,
            DriverParams.LABEL_FORMAT,
            DriverParams.BC_FORMAT,
            DriverParams.SHELF_LIFE_IN_DAYS,
            DriverParams.TARE,
            DriverParams.GROUP_CODE,
            DriverParams.MANUFACTURED_DATE,
            DriverParams.MESSAGE_NUMBER,
            DriverParams.GOODS_TYPE,
            DriverParams.ROSTEST,
            DriverParams.SHELF_LIFE_DATE
        )
    ),
    /**
     * Takes PLU_NUMBER and returns fourteen outputs, the same sequence the extended setter takes
     * after PLU_NUMBER.
     */
    GET_DATA_EXTENDED_ABOUT_PRODUCT(
        commandId = 28,
        commandInputList = listOf(
            DriverParams.PLU_NUMBER
        ),
        commandOutputList = listOf(
            DriverParams.ITEM_CODE,
            DriverParams.NAME_FIRST,
            DriverParams.NAME_SECOND,
            DriverParams.PRICE,
            DriverParams.LABEL_FORMAT,
            DriverParams.BC_FORMAT,
            DriverParams.SHELF_LIFE_IN_DAYS,
            DriverParams.TARE,
            DriverParams.GROUP_CODE,
            DriverParams.MANUFACTURED_DATE,
            DriverParams.MESSAGE_NUMBER,
            DriverParams.GOODS_TYPE,
            DriverParams.ROSTEST,
            DriverParams.SHELF_LIFE_DATE
        )
    ),
    /**
     * PLU_COUNT is listed as an input here, whereas QUERY_STATE_SCALES lists the same constant as
     * an output.
     */
    QUERY_MAX_COUNT_PLU(
        commandId = 29,
        commandInputList = listOf(
            DriverParams.PLU_COUNT
        )
    ),
    /**
     * Takes the same three inputs, in the same order, as SET_MESSAGE_DATA: message number, string
     * number, then text.
     */
    ADD_MESSAGE_TO_BLOCK(
        commandId = 30,
        commandInputList = listOf(
            DriverParams.MESSAGE_NUMBER,
            DriverParams.STRING_NUMBER,
            DriverParams.MESSAGE_STRING
        )
    ),
    /**
     * MESSAGE_NUMBER and STRING_NUMBER together address one line. SET_MESSAGE_DATA_UTF8 swaps in
     * MESSAGE_STRING_UTF8.
     */
    SET_MESSAGE_DATA(
        commandId = 31,
        commandInputList = listOf(
            DriverParams.MESSAGE_NUMBER,
            DriverParams.STRING_NUMBER,
            DriverParams.MESSAGE_STRING
        )
    ),
    /**
     * The two key inputs match the first two inputs of SET_MESSAGE_DATA, and the text comes back
     * as the only output.
     */
    GET_MESSAGE_DATA(
        commandId = 32,
        commandInputList = listOf(
            DriverParams.MESSAGE_NUMBER,
            DriverParams.STRING_NUMBER
        ),
        commandOutputList = listOf(
            DriverParams.MESSAGE_STRING
        )
    ),
    /**
     * Declares no parameters, like SET_BLOCK_DATA_EXTENDED_ABOUT_PRODUCT.
     */
    SET_MESSAGE_BLOCK_DATA(
        commandId = 33
    ),
    /**
     * MESSAGE_COUNT is also one of the QUERY_STATE_SCALES outputs.
     */
    GET_MESSAGES_COUNT(
        commandId = 34,
        commandOutputList = listOf(
            DriverParams.MESSAGE_COUNT
        )
    ),
    /**
     * PREFIX_BC_TYPE is also an input of ADD_PRODUCT_TO_JSON_DATA.
     */
    GET_PREFIX_BARCODE_TYPE(
        commandId = 35,
        commandOutputList = listOf(
            DriverParams.PREFIX_BC_TYPE
        )
    ),
    /**
     * Takes as input the one parameter GET_PREFIX_BARCODE_TYPE returns.
     */
    SET_PREFIX_BARCODE_TYPE(
        commandId = 36,
        commandInputList = listOf(
            DriverParams.PREFIX_BC_TYPE
        )
    ),
    /**
     * Returns BC_FORMAT, the same constant the extended product commands take and return.
     */
    GET_BARCODE_STRUCTURE(
        commandId = 37,
        commandOutputList = listOf(
            DriverParams.BC_FORMAT
        )
    ),
    /**
     * Takes BC_FORMAT alone, mirroring GET_BARCODE_STRUCTURE.
     */
    SET_BARCODE_STRUCTURE(
        commandId = 38,
        commandInputList = listOf(
            DriverParams.BC_FORMAT
        )
    ),
    /**
     * Has no inputs and returns three prefix values in a fixed order.
     */
    GET_PARAMS_PREFIXES_BARCODE(
        commandId = 39,
        commandOutputList = listOf(
            DriverParams.PREFIX_BC_WEIGHT_GOODS,
            DriverParams.PREFIX_BC_PIECE_GOODS,
            DriverParams.PREFIX_BC_TOTAL_LABEL
        )
    ),
    /**
     * Takes four inputs. PREFIX_BC leads, followed by the three values GET_PARAMS_PREFIXES_BARCODE
     * returns, in its order.
     */
    SET_PARAM_PREFIX_BARCODE(
        commandId = 40,
        commandInputList = listOf(
            DriverParams.PREFIX_BC,
            DriverParams.PREFIX_BC_WEIGHT_GOODS,
            DriverParams.PREFIX_BC_PIECE_GOODS,
            DriverParams.PREFIX_BC_TOTAL_LABEL
        )
    ),
    /**
     * Returns USE_GROUP_CODE_AS_PROP, the single value SET_USING_GROUP_CODE takes.
     */
    GET_USING_GROUP_CODE(
        commandId = 41,
        commandOutputList = listOf(
            DriverParams.USE_GROUP_CODE_AS_PROP
        )
    ),
    /**
     * Takes the same single parameter its getter returns.
     */
    SET_USING_GROUP_CODE(
        commandId = 42,
        commandInputList = listOf(
            DriverParams.USE_GROUP_CODE_AS_PROP
        )
    ),
    /**
     * Has no inputs and 50 outputs, the second-longest list after GET_PARAMS_LABEL's 54. Several
     * entries, such as TIME, DATE, SCALE_NUMBER, TARE, PRICE and GOODS_TYPE, are the same
     * constants other commands take or return individually.
     */
    QUERY_STATE_SCALES(
        commandId = 43,
        commandOutputList = listOf(
            DriverParams.SERVICE_VERSION,
            DriverParams.EMBODIMENT,
            DriverParams.SERVICE_DATE,
            DriverParams.PLU_COUNT,
            DriverParams.MESSAGE_COUNT,
            DriverParams.STRING_COUNT_IN_MESSAGE,
            DriverParams.WEIGHT_LIMIT,
            DriverParams.DISCRETENESS_1G,
            DriverParams.DISCRETENESS_2G,
            DriverParams.DISCRETENESS_5G,
            DriverParams.DISCRETENESS_10G,
            DriverParams.SCALE_NUMBER,
            DriverParams.LABEL_NUMBER,
            DriverParams.MODE,
            DriverParams.ADVANCED_MODE,
            DriverParams.KEYBOARD_MODE,
            DriverParams.DATE,
            DriverParams.TIME,
            DriverParams.DATE_FORMAT,
            DriverParams.TIME_FORMAT,
            DriverParams.POINT_POSITION,
            DriverParams.PACKING_ON,
            DriverParams.SOUND_ON,
            DriverParams.PRINT_MODE,
            DriverParams.AUTO_PRINT_WEIGHT,
            DriverParams.PAPER_PRESENCE,
            DriverParams.PRINTED_LABEL_PRESENCE,
            DriverParams.LABEL_POSITIONING,
            DriverParams.PRINT_HEAD,
            DriverParams.PRINT_COPY_ABILITY,
            DriverParams.WEIGHT_FIXATION_SIGN,
            DriverParams.AUTO_ZEROING_SIGN,
            DriverParams.AUTO_ZERO_INITIAL_INSTALLATION_SIGN,
            DriverParams.TARE_SIGN,
            DriverParams.CALMING_WEIGHT_SIGN,
            DriverParams.AUTO_ZERO_ERROR,
            DriverParams.OVERLOAD_BY_WEIGHT,
            DriverParams.RECEIVING_MEASUREMENT_ERROR,
            DriverParams.WEIGHT,
            DriverParams.TARE,
            DriverParams.COST,
            DriverParams.PRICE,
            DriverParams.CURRENT_PLU,
            DriverParams.GOODS_TYPE,
            DriverParams.CURRENT_EQUIV_ON,
            DriverParams.CURRENCY_COURSE,
            DriverParams.CURRENT_EQUIV,
            DriverParams.S_SUM,
            DriverParams.ETHERNET_STATUS,
            DriverParams.DISPLAY_TYPE
        )
    ),
    /**
     * Returns two version values: SCALE_PROTOCOL_VERSION first, then DRIVER_PROTOCOL_VERSION.
     */
    GET_OBMENIA_PROTOCOL_VERSION(
        commandId = 44,
        commandOutputList = listOf(
            DriverParams.SCALE_PROTOCOL_VERSION,
            DriverParams.DRIVER_PROTOCOL_VERSION
        )
    ),
    /**
     * Has no inputs and returns one output, FRONT_APP_VERSION.
     */
    EXT_GET_VERSION_FRONT_APPLICATION(
        commandId = 45,
        commandOutputList = listOf(
            DriverParams.FRONT_APP_VERSION
        )
    ),
    /**
     * Has no inputs and returns one output, MODEL_SCALE_VERSION.
     */
    EXT_GET_MODEL_SCALES(
        commandId = 46,
        commandOutputList = listOf(
            DriverParams.MODEL_SCALE_VERSION
        )
    ),
    /**
     * Has no inputs and returns one output, SERIAL_NUMBER.
     */
    EXT_GET_SERIAL_NUMBER(
        commandId = 47,
        commandOutputList = listOf(
            DriverParams.SERIAL_NUMBER
        )
    ),
    /**
     * Takes nine inputs and yields nothing. FILE_PATH is an input here but the only output of
     * GET_FILE. The trailing comma adds no element.
     */
    SEND_FILE(
        commandId = 48,
        commandInputList = listOf(
            DriverParams.FILE_TYPE,
            DriverParams.FILE_PATH,
            DriverParams.FOLDER_ON_SCALE,
            DriverParams.BACKUP_PARAMS,
            DriverParams.ITEM_CODE,
            DriverParams.ITEMS_ADDING_TYPE,
            DriverParams.RETAIL_BOT_BACKUP_TYPE,
            DriverParams.SCALE_UPDATE_TYPE,
            DriverParams.PICTURE_NUMBER,
        )
    ),
    /**
     * Takes twelve inputs and returns FILE_PATH. BACKUP_PARAMS, RETAIL_BOT_BACKUP_TYPE and
     * ITEM_CODE also appear in SEND_FILE, though in a different relative order.
     */
    GET_FILE(
        commandId = 49,
        commandInputList = listOf(
            DriverParams.FILE_TYPE,
            DriverParams.FOLDER_FOR_SAVE_FILE,
            DriverParams.FILE_ON_SCALE,
            DriverParams.FILE_DATA_SEPARATOR,
            DriverParams.BACKUP_PARAMS,
            DriverParams.RETAIL_BOT_BACKUP_TYPE,
            DriverParams.ITEM_CODE,
            DriverParams.PREDICTION_REQUEST_TYPE,
            DriverParams.START_DATE,
            DriverParams.END_DATE,
            DriverParams.PREDICTION_ARCHIVE_TYPE,
            DriverParams.PREDICTION_FILE_DELETE_TYPE,
        ),
        commandOutputList = listOf(
            DriverParams.FILE_PATH
        )
    ),
    /**
     * Declares no parameters. PRINT_PRODUCT_LABEL and PRINT_FILE, by contrast, take inputs.
     */
    PRINT_LABEL(
        commandId = 50
    ),
    /**
     * Has no inputs and returns DRIVER_VERSION.
     */
    GET_DRIVER_VERSION(
        commandId = 51,
        commandOutputList = listOf(
            DriverParams.DRIVER_VERSION
        )
    ),
    /**
     * Unlike ADD_MESSAGE_TO_BLOCK_UTF8, it has no STRING_NUMBER; only the message number and UTF8
     * text are listed.
     */
    ADD_MESSAGE_TO_JSON_DATA(
        commandId = 52,
        commandInputList = listOf(
            DriverParams.MESSAGE_NUMBER,
            DriverParams.MESSAGE_STRING_UTF8,
        )
    ),
    /**
     * GROUP_CODE comes first, ahead of CATEGORY_NAME and CATEGORY_NUMBER.
     */
    ADD_CATEGORY_TO_JSON_DATA(
        commandId = 53,
        commandInputList = listOf(
            DriverParams.GROUP_CODE,
            DriverParams.CATEGORY_NAME,
            DriverParams.CATEGORY_NUMBER
        )
    ),
    /**
     * Takes 29 inputs, the longest input list among the product commands. The names use the UTF8
     * variants, and the list opens with ITEM_CODE, PLU_NUMBER, BUTTON_NUMBER, the same three
     * PRINT_PRODUCT_LABEL takes.
     */
    ADD_PRODUCT_TO_JSON_DATA(
        commandId = 54,
        commandInputList = listOf(
            DriverParams.ITEM_CODE,
            DriverParams.PLU_NUMBER,
            DriverParams.BUTTON_NUMBER,
            DriverParams.NAME_FIRST_UTF8,
            DriverParams.NAME_SECOND_UTF8,
            DriverParams.ROSTEST_UTF8,
            DriverParams.PRICE,
            DriverParams.DISCOUNT_PRICE,
            DriverParams.TARE,
            DriverParams.GOODS_TYPE,
            DriverParams.PIECE_WEIGHT,
            DriverParams.GROUP_CODE,
            DriverParams.MESSAGE_NUMBER,
            DriverParams.SHELF_LIFE_IN_DAYS,
            DriverParams.SHELF_LIFE_DATE,
            DriverParams.MANUFACTURED_DATE,
            DriverParams.LABEL_FORMAT,
            DriverParams.LABEL_FORMAT_FOR_DISCOUNT,
            DriverParams.JSON_BARCODE_STRUCTURE,
            DriverParams.BC_FORMAT,
            DriverParams.PREFIX_BC_TYPE,
            DriverParams.STATIC_BARCODE_TYPE,
            DriverParams.STATIC_BARCODE_VALUE,
            DriverParams.MIN_WEIGHT,
            DriverParams.MAX_WEIGHT,
            DriverParams.WRAPPING_TYPE,
            DriverParams.GTIN,
            DriverParams.LEARNING_MODE_ENABLED,
            DriverParams.SHELF_LIFE_TYPE
        )
    ),
    /**
     * Takes both identifiers, ITEM_CODE before PLU_NUMBER.
     */
    DELETE_PRODUCT(
        commandId = 55,
        commandInputList = listOf(
            DriverParams.ITEM_CODE,
            DriverParams.PLU_NUMBER
        )
    ),
    /**
     * SHOP_ADDRESS is the sole input here and the sole output of GET_SHOP_ADDRESS.
     */
    SET_SHOP_ADDRESS(
        commandId = 56,
        commandInputList = listOf(
            DriverParams.SHOP_ADDRESS
        )
    ),
    /**
     * Has no inputs and returns SHOP_ADDRESS.
     */
    GET_SHOP_ADDRESS(
        commandId = 57,
        commandOutputList = listOf(
            DriverParams.SHOP_ADDRESS
        )
    ),
    /**
     * Takes OBMENIA_FOLDER_CONTENT_PATH and returns FOLDER_CONTENT.
     */
    EXT_GET_CONTENTS_LIST_FROM_FOLDER(
        commandId = 58,
        commandInputList = listOf(
            DriverParams.OBMENIA_FOLDER_CONTENT_PATH
        ),
        commandOutputList = listOf(
            DriverParams.FOLDER_CONTENT
        )
    ),
    /**
     * Takes six inputs: item type, the X/Y point, FONT, ALIGN, then ROTATE.
     */
    ADD_JSON_LABEL_TEXT_ITEM(
        commandId = 59,
        commandInputList = listOf(
            DriverParams.LABEL_ITEM_TYPE,
            DriverParams.X_COORDINATE,
            DriverParams.Y_COORDINATE,
            DriverParams.FONT,
            DriverParams.ALIGN,
            DriverParams.ROTATE
        )
    ),
    /**
     * Takes eight inputs, adding NUMBER, WIDTH, HEIGHT and BC_TEST_LINE to the shared type, point
     * and ROTATE.
     */
    ADD_JSON_LABEL_BARCODE_ITEM(
        commandId = 60,
        commandInputList = listOf(
            DriverParams.LABEL_ITEM_TYPE,
            DriverParams.NUMBER,
            DriverParams.X_COORDINATE,
            DriverParams.Y_COORDINATE,
            DriverParams.WIDTH,
            DriverParams.HEIGHT,
            DriverParams.BC_TEST_LINE,
            DriverParams.ROTATE
        )
    ),
    /**
     * The only one of the four ADD_JSON_LABEL_ commands without LABEL_ITEM_TYPE. PICTURE_NUMBER
     * leads instead.
     */
    ADD_JSON_LABEL_IMAGE_ITEM(
        commandId = 61,
        commandInputList = listOf(
            DriverParams.PICTURE_NUMBER,
            DriverParams.X_COORDINATE,
            DriverParams.Y_COORDINATE,
            DriverParams.ROTATE
        )
    ),
    /**
     * Takes two points, X/Y and X2/Y2, and no ROTATE.
     */
    ADD_JSON_LABEL_GRAPHIC_ITEM(
        commandId = 62,
        commandInputList = listOf(
            DriverParams.LABEL_ITEM_TYPE,
            DriverParams.X_COORDINATE,
            DriverParams.Y_COORDINATE,
            DriverParams.X2_COORDINATE,
            DriverParams.Y2_COORDINATE
        )
    ),
    /**
     * Takes LABEL_FORMAT, LABEL_WIDTH and LABEL_LENGTH in that order.
     */
    SEND_JSON_LABEL_DATA(
        commandId = 63,
        commandInputList = listOf(
            DriverParams.LABEL_FORMAT,
            DriverParams.LABEL_WIDTH,
            DriverParams.LABEL_LENGTH
        )
    ),
    /**
     * Takes LABEL_FORMAT and returns JSON_LABEL_DATA.
     */
    GET_JSON_LABEL_DATA(
        commandId = 64,
        commandInputList = listOf(
            DriverParams.LABEL_FORMAT
        ),
        commandOutputList = listOf(
            DriverParams.JSON_LABEL_DATA
        )
    ),
    /**
     * JSON_BARCODE_STRUCTURE is also an input of ADD_PRODUCT_TO_JSON_DATA.
     */
    GET_JSON_BARCODE_STRUCTURES(
        commandId = 65,
        commandOutputList = listOf(
            DriverParams.JSON_BARCODE_STRUCTURE
        )
    ),
    /**
     * Takes the single value the matching getter returns.
     */
    SET_JSON_BARCODE_STRUCTURES(
        commandId = 66,
        commandInputList = listOf(
            DriverParams.JSON_BARCODE_STRUCTURE
        )
    ),
    /**
     * Returns TIME, the parameter SET_TIME takes.
     */
    EXT_GET_TIME(
        commandId = 67,
        commandOutputList = listOf(
            DriverParams.TIME
        )
    ),
    /**
     * Returns DATE, the parameter SET_DATE takes.
     */
    EXT_GET_DATE(
        commandId = 68,
        commandOutputList = listOf(
            DriverParams.DATE
        )
    ),
    /**
     * SCALE_NUMBER is also among the QUERY_STATE_SCALES outputs.
     */
    SET_SCALE_NUMBER(
        commandId = 69,
        commandInputList = listOf(
            DriverParams.SCALE_NUMBER
        )
    ),
    /**
     * SCENARIOS is an output here and an input of both EXT_SET_SCENARIO and ENCRYPT_SCENARIO.
     */
    EXT_GET_SCENARIOS_LIST(
        commandId = 70,
        commandOutputList = listOf(
            DriverParams.SCENARIOS
        )
    ),
    /**
     * Takes SCENARIOS as its only input.
     */
    EXT_SET_SCENARIO(
        commandId = 71,
        commandInputList = listOf(
            DriverParams.SCENARIOS
        )
    ),
    /**
     * The trailing comma after LOGGING_TYPE adds no element; the list has one entry.
     */
    EXT_GET_LOGGING(
        commandId = 72,
        commandOutputList = listOf(
            DriverParams.LOGGING_TYPE,
        )
    ),
    /**
     * Takes the one value EXT_GET_LOGGING returns.
     */
    EXT_SET_LOGGING(
        commandId = 73,
        commandInputList = listOf(
            DriverParams.LOGGING_TYPE
        )
    ),
    /**
     * Takes LABEL_FORMAT and returns 37 ALIGN_ values in the label element order used by the font
     * commands.
     */
    EXT_GET_ALIGN_PARAMS_LABEL(
        commandId = 74,
        commandInputList = listOf(
            DriverParams.LABEL_FORMAT
        ),
        commandOutputList = listOf(
            DriverParams.ALIGN_GOODS_NAME,
            DriverParams.ALIGN_SHOP_NAME,
            DriverParams.ALIGN_DATE,
            DriverParams.ALIGN_TIME,
            DriverParams.ALIGN_SHELF_LIFE_DATE,
            DriverParams.ALIGN_WEIGHT,
            DriverParams.ALIGN_TARE,
            DriverParams.ALIGN_PRICE,
            DriverParams.ALIGN_LABEL_NUMBER,
            DriverParams.ALIGN_SCALES_NUMBER,
            DriverParams.ALIGN_GROUP_CODE,
            DriverParams.ALIGN_MESSAGE,
            DriverParams.ALIGN_COST,
            DriverParams.ALIGN_INSCR_PACKAGE,
            DriverParams.ALIGN_INSCR_SHELF_LIFE_DATE,
            DriverParams.ALIGN_INSCR_WEIGHT,
            DriverParams.ALIGN_INSCR_PRICE,
            DriverParams.ALIGN_INSCR_COST,
            DriverParams.ALIGN_PLU_NUMBER,
            DriverParams.ALIGN_ITEM_CODE,
            DriverParams.ALIGN_SUM_COUNT,
            DriverParams.ALIGN_SHELF_LIFE_IN_DAYS,
            DriverParams.ALIGN_MANUFACTURED_DATE,
            DriverParams.ALIGN_BRUTTO,
            DriverParams.ALIGN_NETTO,
            DriverParams.ALIGN_CURR_EQUIV,
            DriverParams.ALIGN_INSCR_SHELF_LIFE_IN_DAYS,
            DriverParams.ALIGN_INSCR_MANUFACTURED,
            DriverParams.ALIGN_INSCR_BRUTTO,
            DriverParams.ALIGN_STATIC_TEXT1,
            DriverParams.ALIGN_STATIC_TEXT2,
            DriverParams.ALIGN_STATIC_TEXT3,
            DriverParams.ALIGN_STATIC_TEXT4,
            DriverParams.ALIGN_STATIC_TEXT5,
            DriverParams.ALIGN_INSCR_LABEL_NUMBER,
            DriverParams.ALIGN_INSCR_SCALES_NUMBER,
            DriverParams.ALIGN_PACKER
        )
    ),
    /**
     * Takes 38 inputs: LABEL_FORMAT, then the 37 ALIGN_ entries of EXT_GET_ALIGN_PARAMS_LABEL in
     * the same order.
     */
    EXT_SET_ALIGN_PARAMS_LABEL(
        commandId = 75,
        commandInputList = listOf(
            DriverParams.LABEL_FORMAT,
            DriverParams.ALIGN_GOODS_NAME,
            DriverParams.ALIGN_SHOP_NAME,
            DriverParams.ALIGN_DATE,
            DriverParams.ALIGN_TIME,
            DriverParams.ALIGN_SHELF_LIFE_DATE,
            DriverParams.ALIGN_WEIGHT,
            DriverParams.ALIGN_TARE,
            DriverParams.ALIGN_PRICE,
            DriverParams.ALIGN_LABEL_NUMBER,
            DriverParams.ALIGN_SCALES_NUMBER,
            DriverParams.ALIGN_GROUP_CODE,
            DriverParams.ALIGN_MESSAGE,
            DriverParams.ALIGN_COST,
            DriverParams.ALIGN_INSCR_PACKAGE,
            DriverParams.ALIGN_INSCR_SHELF_LIFE_DATE,
            DriverParams.ALIGN_INSCR_WEIGHT,
            DriverParams.ALIGN_INSCR_PRICE,
            DriverParams.ALIGN_INSCR_COST,
            DriverParams.ALIGN_PLU_NUMBER,
            DriverParams.ALIGN_ITEM_CODE,
            DriverParams.ALIGN_SUM_COUNT,
            DriverParams.ALIGN_SHELF_LIFE_IN_DAYS,
            DriverParams.ALIGN_MANUFACTURED_DATE,
            DriverParams.ALIGN_BRUTTO,
            DriverParams.ALIGN_NETTO,
            DriverParams.ALIGN_CURR_EQUIV,
            DriverParams.ALIGN_INSCR_SHELF_LIFE_IN_DAYS,
            DriverParams.ALIGN_INSCR_MANUFACTURED,
            DriverParams.ALIGN_INSCR_BRUTTO,
            DriverParams.ALIGN_STATIC_TEXT1,
            DriverParams.ALIGN_STATIC_TEXT2,
            DriverParams.ALIGN_STATIC_TEXT3,
            DriverParams.ALIGN_STATIC_TEXT4,
            DriverParams.ALIGN_STATIC_TEXT5,
            DriverParams.ALIGN_INSCR_LABEL_NUMBER,
            DriverParams.ALIGN_INSCR_SCALES_NUMBER,
            DriverParams.ALIGN_PACKER
        )
    ),
    /**
     * PICTURE_NUMBER goes in; width then height come out, the same two parameters LOAD_IMAGE takes
     * first.
     */
    GET_PICTURE_SIZE(
        commandId = 76,
        commandInputList = listOf(
            DriverParams.PICTURE_NUMBER
        ),
        commandOutputList = listOf(
            DriverParams.PICTURE_WIDTH,
            DriverParams.PICTURE_HEIGHT
        )
    ),
    /**
     * Has no inputs and returns JSON_SCALE_INFORMATION.
     */
    GET_SCALE_INFORMATION(
        commandId = 77,
        commandOutputList = listOf(
            DriverParams.JSON_SCALE_INFORMATION
        )
    ),
    /**
     * Declares no parameters.
     */
    EXT_RELOAD_FRONT_APPLICATION(
        commandId = 78
    ),
    /**
     * Takes four inputs, CONNECT's list without CONNECT_TIMEOUT. The trailing comma adds no
     * element.
     */
    ADD_IP_TO_LIST(
        commandId = 79,
        commandInputList = listOf(
            DriverParams.IP,
            DriverParams.PORT,
            DriverParams.PASSWORD,
            DriverParams.PROTOCOL,
        )
    ),
    /**
     * Declares no parameters.
     */
    CLEAR_IP_LIST(
        commandId = 80
    ),
    /**
     * Takes ERROR_CODE and returns ERROR_DESCRIPTION.
     */
    GET_ERROR_DESCRIPTION(
        commandId = 81,
        commandInputList = listOf(
            DriverParams.ERROR_CODE
        ),
        commandOutputList = listOf(
            DriverParams.ERROR_DESCRIPTION
        )
    ),
    /**
     * Has no inputs and returns COMMAND_RESULTS.
     */
    GET_RESULT_LIST(
        commandId = 82,
        commandOutputList = listOf(
            DriverParams.COMMAND_RESULTS
        )
    ),
    /**
     * Takes ITEM_CODE plus three date and time values.
     */
    ADD_LOT_OF_PRODUCT_TO_JSON_DATA(
        commandId = 83,
        commandInputList = listOf(
            DriverParams.ITEM_CODE,
            DriverParams.MANUFACTURED_DATE,
            DriverParams.SHELF_LIFE_DATE,
            DriverParams.SHELF_LIFE_TIME
        )
    ),
    /**
     * Takes MESSAGE_NUMBER and returns STRING_COUNT_IN_MESSAGE. QUERY_STATE_SCALES also lists that
     * output but takes no message number.
     */
    GET_STRINGS_COUNT_IN_MESSAGE(
        commandId = 84,
        commandInputList = listOf(
            DriverParams.MESSAGE_NUMBER
        ),
        commandOutputList = listOf(
            DriverParams.STRING_COUNT_IN_MESSAGE
        )
    ),
    /**
     * BACKUP_PARAMS is also an input of SEND_FILE and GET_FILE.
     */
    EXT_CREATE_SCALE_BACKUP(
        commandId = 85,
        commandInputList = listOf(
            DriverParams.BACKUP_PARAMS
        )
    ),
    /**
     * Declares no parameters.
     */
    EXT_GET_SCALE_BACKUP_STATUS(
        commandId = 86
    ),
    /**
     * Declares no parameters.
     */
    EXT_CREATE_JSON_ITEMS_FILE(
        commandId = 87
    ),
    /**
     * Declares no parameters.
     */
    EXT_GET_JSON_ITEMS_FILE_STATUS(
        commandId = 88
    ),
    /**
     * Has no inputs and returns SCALE_DB_SCHEMA_VERSION.
     */
    GET_DB_SCHEMA_VERSION(
        commandId = 89,
        commandOutputList = listOf(
            DriverParams.SCALE_DB_SCHEMA_VERSION
        )
    ),
    /**
     * LOCALIZATION is a different constant from LANGUAGE_CODE, which the SET_SCALE_LANGUAGE and
     * GET_SCALE_LANGUAGE commands use.
     */
    CHANGE_DRIVER_LANG(
        commandId = 90,
        commandInputList = listOf(
            DriverParams.LOCALIZATION
        )
    ),
    /**
     * Takes three inputs, with CATEGORY_ID first.
     */
    DELETE_CATEGORY(
        commandId = 91,
        commandInputList = listOf(
            DriverParams.CATEGORY_ID,
            DriverParams.CATEGORY_DELETE_TYPE,
            DriverParams.CATEGORY_ID_FOR_REBINDING
        )
    ),
    /**
     * Same shape as GET_USER_TEXT, but returns STATIC_TEXT_PROP_UTF8.
     */
    GET_USER_TEXT_UTF8(
        commandId = 92,
        commandInputList = listOf(
            DriverParams.STRING_NUMBER
        ),
        commandOutputList = listOf(
            DriverParams.STATIC_TEXT_PROP_UTF8
        )
    ),
    /**
     * Same shape as SET_USER_TEXT, with the UTF8 text parameter.
     */
    SET_USER_TEXT_UTF8(
        commandId = 93,
        commandInputList = listOf(
            DriverParams.STRING_NUMBER,
            DriverParams.STATIC_TEXT_PROP_UTF8
        )
    ),
    /**
     * Same shape as GET_NAME_SHOP, returning SHOP_NAME_UTF8.
     */
    GET_NAME_SHOP_UTF8(
        commandId = 94,
        commandInputList = listOf(
            DriverParams.STRING_NUMBER
        ),
        commandOutputList = listOf(
            DriverParams.SHOP_NAME_UTF8
        )
    ),
    /**
     * Same shape as SET_NAME_SHOP, taking SHOP_NAME_UTF8.
     */
    SET_NAME_SHOP_UTF8(
        commandId = 95,
        commandInputList = listOf(
            DriverParams.STRING_NUMBER,
            DriverParams.SHOP_NAME_UTF8
        )
    ),
    /**
     * Same ten inputs as SET_DATA_ABOUT_PRODUCT, with NAME_FIRST, NAME_SECOND and ROSTEST replaced
     * by their UTF8 constants in the same positions.
     */
    SET_DATA_ABOUT_PRODUCT_UTF8(
        commandId = 96,
        commandInputList = listOf(
            DriverParams.PLU_NUMBER,
            DriverParams.ITEM_CODE,
            DriverParams.NAME_FIRST_UTF8,
            DriverParams.NAME_SECOND_UTF8,
            DriverParams.PRICE,
            DriverParams.SHELF_LIFE_IN_DAYS,
            DriverParams.TARE,
            DriverParams.GROUP_CODE,
            DriverParams.MESSAGE_NUMBER,
            DriverParams.ROSTEST_UTF8
        )
    ),
    /**
     * Same nine outputs as GET_DATA_ABOUT_PRODUCT, with the three text fields swapped for UTF8
     * constants.
     */
    GET_DATA_ABOUT_PRODUCT_UTF8(
        commandId = 97,
        commandInputList = listOf(
            DriverParams.PLU_NUMBER
        ),
        commandOutputList = listOf(
            DriverParams.ITEM_CODE,
            DriverParams.NAME_FIRST_UTF8,
            DriverParams.NAME_SECOND_UTF8,
            DriverParams.PRICE,
            DriverParams.SHELF_LIFE_IN_DAYS,
            DriverParams.TARE,
            DriverParams.GROUP_CODE,
            DriverParams.MESSAGE_NUMBER,
            DriverParams.ROSTEST_UTF8
        )
    ),
    /**
     * Same fifteen inputs as SET_DATA_EXTENDED_ABOUT_PRODUCT, with the same three UTF8 swaps.
     */
    SET_DATA_EXTENDED_ABOUT_PRODUCT_UTF8(
        commandId = 98,
        commandInputList = listOf(
            DriverParams.PLU_NUMBER,
            DriverParams.ITEM_CODE,
            DriverParams.NAME_FIRST_UTF8,
            DriverParams.NAME_SECOND_UTF8,
            DriverParams.PRICE,
            DriverParams.LABEL_FORMAT,
            DriverParams.BC_FORMAT,
            DriverParams.SHELF_LIFE_IN_DAYS,
            DriverParams.TARE,
            DriverParams.GROUP_CODE,
            DriverParams.MANUFACTURED_DATE,
            DriverParams.MESSAGE_NUMBER,
            DriverParams.GOODS_TYPE,
            DriverParams.ROSTEST_UTF8,
            DriverParams.SHELF_LIFE_DATE
        )
    ),
    /**
     * Same fourteen outputs as GET_DATA_EXTENDED_ABOUT_PRODUCT, with the UTF8 text fields.
     */
    GET_DATA_EXTENDED_ABOUT_PRODUCT_UTF8(
        commandId = 99,
        commandInputList = listOf(
            DriverParams.PLU_NUMBER
        ),
        commandOutputList = listOf(
            DriverParams.ITEM_CODE,
            DriverParams.NAME_FIRST_UTF8,
            DriverParams.NAME_SECOND_UTF8,
            DriverParams.PRICE,
            DriverParams.LABEL_FORMAT,
            DriverParams.BC_FORMAT,
            DriverParams.SHELF_LIFE_IN_DAYS,
            DriverParams.TARE,
            DriverParams.GROUP_CODE,
            DriverParams.MANUFACTURED_DATE,
            DriverParams.MESSAGE_NUMBER,
            DriverParams.GOODS_TYPE,
            DriverParams.ROSTEST_UTF8,
            DriverParams.SHELF_LIFE_DATE
        )
    ),
    /**
     * Same three inputs as ADD_MESSAGE_TO_BLOCK, with MESSAGE_STRING_UTF8 last.
     */
    ADD_MESSAGE_TO_BLOCK_UTF8(
        commandId = 100,
        commandInputList = listOf(
            DriverParams.MESSAGE_NUMBER,
            DriverParams.STRING_NUMBER,
            DriverParams.MESSAGE_STRING_UTF8
        )
    ),
    /**
     * Same three inputs as SET_MESSAGE_DATA, with the UTF8 text.
     */
    SET_MESSAGE_DATA_UTF8(
        commandId = 101,
        commandInputList = listOf(
            DriverParams.MESSAGE_NUMBER,
            DriverParams.STRING_NUMBER,
            DriverParams.MESSAGE_STRING_UTF8
        )
    ),
    /**
     * Same keys as GET_MESSAGE_DATA, returning MESSAGE_STRING_UTF8.
     */
    GET_MESSAGE_DATA_UTF8(
        commandId = 102,
        commandInputList = listOf(
            DriverParams.MESSAGE_NUMBER,
            DriverParams.STRING_NUMBER
        ),
        commandOutputList = listOf(
            DriverParams.MESSAGE_STRING_UTF8
        )
    ),
    /**
     * Returns CURRENCY_CODE, the value SET_CURRENCY takes.
     */
    GET_CURRENCY(
        commandId = 103,
        commandOutputList = listOf(
            DriverParams.CURRENCY_CODE
        )
    ),
    /**
     * Takes CURRENCY_CODE only.
     */
    SET_CURRENCY(
        commandId = 104,
        commandInputList = listOf(
            DriverParams.CURRENCY_CODE
        )
    ),
    /**
     * Returns LANGUAGE_CODE.
     */
    GET_SCALE_LANGUAGE(
        commandId = 105,
        commandOutputList = listOf(
            DriverParams.LANGUAGE_CODE
        )
    ),
    /**
     * Takes LANGUAGE_CODE only.
     */
    SET_SCALE_LANGUAGE(
        commandId = 106,
        commandInputList = listOf(
            DriverParams.LANGUAGE_CODE
        )
    ),
    /**
     * Takes three inputs: duration first, then title, then text.
     */
    SHOW_MESSAGE_ON_SCREEN(
        commandId = 107,
        commandInputList = listOf(
            DriverParams.SCREEN_MESSAGE_DURATION,
            DriverParams.SCREEN_MESSAGE_TITLE,
            DriverParams.SCREEN_MESSAGE_TEXT
        )
    ),
    /**
     * Takes FILE_ON_SCALE, also an input of GET_FILE, and DELETE_FILE_AFTER_PRINT.
     */
    PRINT_FILE(
        commandId = 108,
        commandInputList = listOf(
            DriverParams.FILE_ON_SCALE,
            DriverParams.DELETE_FILE_AFTER_PRINT
        )
    ),
    /**
     * Returns FOLDER_ON_SCALE, the parameter SEND_FILE, SEND_ALL_FILES_FROM_FOLDER,
     * DELETE_FILE_OR_FOLDER and CREATE_FOLDER take.
     */
    GET_OBMENIA_FOLDER_PATH(
        commandId = 109,
        commandOutputList = listOf(
            DriverParams.FOLDER_ON_SCALE
        )
    ),
    /**
     * Takes PACKER_ID and returns PACKER_NAME.
     */
    GET_PACKER(
        commandId = 110,
        commandInputList = listOf(
            DriverParams.PACKER_ID
        ),
        commandOutputList = listOf(
            DriverParams.PACKER_NAME
        )
    ),
    /**
     * Takes PACKER_ID, then PACKER_NAME, then NEW_PASSWORD_UTF8.
     */
    SET_PACKER(
        commandId = 111,
        commandInputList = listOf(
            DriverParams.PACKER_ID,
            DriverParams.PACKER_NAME,
            DriverParams.NEW_PASSWORD_UTF8
        )
    ),
    /**
     * Takes only PACKER_ID.
     */
    DELETE_PACKER(
        commandId = 112,
        commandInputList = listOf(
            DriverParams.PACKER_ID
        )
    ),
    /**
     * Takes FOLDER_PATH, then FOLDER_ON_SCALE.
     */
    SEND_ALL_FILES_FROM_FOLDER(
        commandId = 113,
        commandInputList = listOf(
            DriverParams.FOLDER_PATH,
            DriverParams.FOLDER_ON_SCALE
        )
    ),
    /**
     * Takes FOLDER_ON_SCALE only.
     */
    DELETE_FILE_OR_FOLDER(
        commandId = 114,
        commandInputList = listOf(
            DriverParams.FOLDER_ON_SCALE
        )
    ),
    /**
     * Takes FOLDER_ON_SCALE only.
     */
    CREATE_FOLDER(
        commandId = 115,
        commandInputList = listOf(
            DriverParams.FOLDER_ON_SCALE
        )
    ),
    /**
     * Takes LABEL_FORMAT and returns four values: position first, then size.
     */
    EXT_GET_DATAMATRIX_LABEL_ITEM(
        commandId = 116,
        commandInputList = listOf(
            DriverParams.LABEL_FORMAT
        ),
        commandOutputList = listOf(
            DriverParams.DATAMATRIX_X_POS,
            DriverParams.DATAMATRIX_Y_POS,
            DriverParams.DATAMATRIX_WIDTH,
            DriverParams.DATAMATRIX_HEIGHT,
        )
    ),
    /**
     * Takes LABEL_FORMAT followed by the four values the getter returns. The trailing comma adds
     * no element.
     */
    EXT_SET_DATAMATRIX_LABEL_ITEM(
        commandId = 117,
        commandInputList = listOf(
            DriverParams.LABEL_FORMAT,
            DriverParams.DATAMATRIX_X_POS,
            DriverParams.DATAMATRIX_Y_POS,
            DriverParams.DATAMATRIX_WIDTH,
            DriverParams.DATAMATRIX_HEIGHT,
        )
    ),
    /**
     * Returns LABEL_FORMAT, sharing that output with GET_FORMAT_LABEL and the cart format getters.
     */
    GET_FORMAT_TOTAL_LABEL(
        commandId = 118,
        commandOutputList = listOf(
            DriverParams.LABEL_FORMAT
        )
    ),
    /**
     * Takes LABEL_FORMAT alone.
     */
    SET_FORMAT_TOTAL_LABEL(
        commandId = 119,
        commandInputList = listOf(
            DriverParams.LABEL_FORMAT
        )
    ),
    /**
     * Takes DRIVER_ROOT_FOLDER only.
     */
    CHANGE_DRIVER_ROOT_FOLDER(
        commandId = 120,
        commandInputList = listOf(
            DriverParams.DRIVER_ROOT_FOLDER
        )
    ),
    /**
     * Takes four inputs and returns JSON_PREDICTION_ITEMS.
     */
    START_PREDICTION(
        commandId = 121,
        commandInputList = listOf(
            DriverParams.PREDICTION_COUNT,
            DriverParams.PREDICTION_CONFIRM_TYPE,
            DriverParams.PREDICTION_CONFIRM_TIMEOUT,
            DriverParams.PREDICTION_WAIT_TIMEOUT
        ),
        commandOutputList = listOf(
            DriverParams.JSON_PREDICTION_ITEMS
        )
    ),
    /**
     * Takes SCENARIOS, the same parameter EXT_GET_SCENARIOS_LIST returns.
     */
    ENCRYPT_SCENARIO(
        commandId = 122,
        commandInputList = listOf(
            DriverParams.SCENARIOS
        )
    ),
    /**
     * Takes PREDICTION_SESSION_ID, then ITEM_CODE.
     */
    CONFIRM_ITEM_AFTER_PREDICTION(
        commandId = 123,
        commandInputList = listOf(
            DriverParams.PREDICTION_SESSION_ID,
            DriverParams.ITEM_CODE
        )
    ),
    /**
     * Declares no parameters, unlike SET_TARE next to it.
     */
    SET_ZERO(
        commandId = 124
    ),
    /**
     * Takes TARE, which QUERY_STATE_SCALES also returns.
     */
    SET_TARE(
        commandId = 125,
        commandInputList = listOf(
            DriverParams.TARE
        )
    ),
    /**
     * Takes ITEM_CODE, PLU_NUMBER and BUTTON_NUMBER, the same three that open
     * ADD_PRODUCT_TO_JSON_DATA.
     */
    PRINT_PRODUCT_LABEL(
        commandId = 126,
        commandInputList = listOf(
            DriverParams.ITEM_CODE,
            DriverParams.PLU_NUMBER,
            DriverParams.BUTTON_NUMBER
        )
    ),
    /**
     * Declares no parameters.
     */
    STOP_COMMAND(
        commandId = 127
    ),
    /**
     * The trailing comma inside the argument list is legal and changes nothing; both lists stay
     * empty.
     */
    RETAIL_BOT_FACTORY_RESET(
        commandId = 128,
    ),
    /**
     * Takes four inputs. START_DATE is also an input of GET_FILE.
     */
    ADD_PRODUCT_RATE_TO_JSON_DATA(
        commandId = 129,
        commandInputList = listOf(
            DriverParams.ITEM_CODE,
            DriverParams.RATE,
            DriverParams.START_DATE,
            DriverParams.UPDATE_DATE
        )
    ),
    /**
     * Takes SHOP_NAME_UTF8 without the STRING_NUMBER that SET_NAME_SHOP_UTF8 needs.
     */
    SET_SHOP_NAME_MULTI_STRINGS(
        commandId = 130,
        commandInputList = listOf(
            DriverParams.SHOP_NAME_UTF8
        )
    ),
    /**
     * Has no inputs and returns SHOP_NAME_UTF8.
     */
    GET_SHOP_NAME_MULTI_STRINGS(
        commandId = 131,
        commandOutputList = listOf(
            DriverParams.SHOP_NAME_UTF8
        )
    ),
    /**
     * Returns LABEL_FORMAT.
     */
    GET_FORMAT_CART_TOTAL_LABEL(
        commandId = 132,
        commandOutputList = listOf(
            DriverParams.LABEL_FORMAT
        )
    ),
    /**
     * Takes LABEL_FORMAT only.
     */
    SET_FORMAT_CART_TOTAL_LABEL(
        commandId = 133,
        commandInputList = listOf(
            DriverParams.LABEL_FORMAT
        )
    ),
    /**
     * Returns LABEL_FORMAT.
     */
    GET_FORMAT_CART_LABEL(
        commandId = 134,
        commandOutputList = listOf(
            DriverParams.LABEL_FORMAT
        )
    ),
    /**
     * Takes LABEL_FORMAT only. The trailing comma after the list is legal.
     */
    SET_FORMAT_CART_LABEL(
        commandId = 135,
        commandInputList = listOf(
            DriverParams.LABEL_FORMAT
        ),
    ),
    /**
     * ROTATE is also an input of the text, barcode and image ADD_JSON_LABEL_ commands.
     */
    GET_LABEL_ROTATE_VALUE(
        commandId = 136,
        commandOutputList = listOf(
            DriverParams.ROTATE
        )
    ),
    /**
     * Takes ROTATE only.
     */
    SET_LABEL_ROTATE_VALUE(
        commandId = 137,
        commandInputList = listOf(
            DriverParams.ROTATE
        )
    ),
    /**
     * Returns JSON_MESSAGE_TAGS.
     */
    GET_JSON_MESSAGE_TAGS(
        commandId = 138,
        commandOutputList = listOf(
            DriverParams.JSON_MESSAGE_TAGS
        )
    ),
    /**
     * Takes JSON_MESSAGE_TAGS only.
     */
    SET_JSON_MESSAGE_TAGS(
        commandId = 139,
        commandInputList = listOf(
            DriverParams.JSON_MESSAGE_TAGS
        )
    ),
    /**
     * Returns DATA_PROCESSING_METHOD.
     */
    GET_DATA_PROCESSING_METHOD(
        commandId = 140,
        commandOutputList = listOf(
            DriverParams.DATA_PROCESSING_METHOD
        )
    ),
    /**
     * Takes DATA_PROCESSING_METHOD only.
     */
    SET_DATA_PROCESSING_METHOD(
        commandId = 141,
        commandInputList = listOf(
            DriverParams.DATA_PROCESSING_METHOD
        )
    ),
    /**
     * Declares no parameters.
     */
    DISCONNECT(
        commandId = 142
    ),
    /**
     * Holds the highest id, 143, so getCommand must scan every constant before matching it.
     */
    CHANGE_DRIVER_CONNECTION_TYPE(
        commandId = 143,
        commandInputList = listOf(
            DriverParams.DRIVER_CONNECTION_TYPE
        )
    ),
    /**
     * Kotlin requires this semicolon after the last constant whenever the enum body goes on to
     * declare members, such as the companion object.
     */
    ;


    /**
     * Holds getCommand, callable without an instance.
     */
    companion object {

        // Looks up a command by its numeric id; null when no command has that id.
        fun getCommand(code: Int): DriverCommands? {
            // values() builds a fresh array on each call, and find returns the first constant
            // whose id matches, scanning in declaration order. For example, getCommand(142)
            // returns DISCONNECT after 143 checks, while getCommand(-1) or getCommand(144) finds
            // nothing and returns null. If two constants ever shared an id, the earlier-declared
            // one would always be returned.
            return values().find { it.commandId == code }
        }
    }

}
