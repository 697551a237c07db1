/*
 * Stand-in for the scale maker's native driver library (libdriver_jni) and for the scale itself.
 * It implements the 13 JNI functions of driver.ObmeniaPrintScalesDriver against a simulated scale
 * held in memory: each handle keeps its own parameters, and the scale keeps what it is sent. It
 * sends nothing over the network: CONNECT and ADD_IP_TO_LIST only check that IP and PORT are set.
 */
#define _GNU_SOURCE
#include <dlfcn.h>
#include <jni.h>
#include <link.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>

/* Result codes */
enum { OK = 0, NOT_CONNECTED = 1, PARAM_NOT_SET = 2, UNKNOWN_HANDLE = 3, UNKNOWN_COMMAND = 4,
       NOT_FOUND = 5, INVALID_VALUE = 6 };

/* DriverCommands.commandId */
enum { CONNECT = 0, SEND_FILE = 48, GET_FILE = 49, GET_DRIVER_VERSION = 51, ADD_IP_TO_LIST = 79,
       CLEAR_IP_LIST = 80, GET_ERROR_DESCRIPTION = 81, GET_RESULT_LIST = 82, CHANGE_DRIVER_LANG = 90,
       SEND_ALL_FILES_FROM_FOLDER = 113, CHANGE_DRIVER_ROOT_FOLDER = 120, DISCONNECT = 142,
       CHANGE_DRIVER_CONNECTION_TYPE = 143, LAST_COMMAND = 143 };

/* DriverParams.id */
enum { IP = 1, PORT = 2, FILE_PATH = 218, FOLDER_FOR_SAVE_FILE = 224, DRIVER_VERSION = 232,
       ERROR_CODE = 308, ERROR_DESCRIPTION = 309, COMMAND_RESULTS = 310, LOCALIZATION = 313,
       FOLDER_PATH = 328, DRIVER_ROOT_FOLDER = 333, DRIVER_CONNECTION_TYPE = 344, PARAM_COUNT = 345 };

#define VERSION_TEXT "driver_jni stand-in 1.0"

static const char *const ENG[] = { "Success", "Not connected to the scale", "Parameter not set",
    "Unknown handle", "Unknown command", "File or folder not found", "Invalid value", "Unknown error" };
static const char *const RUS[] = { "Успешно", "Нет подключения к весам", "Параметр не задан",
    "Неизвестный дескриптор", "Неизвестная команда", "Файл или папка не найдены",
    "Недопустимое значение", "Неизвестная ошибка" };

typedef struct { int set; size_t len; char *data; } Param;

typedef struct {
    Param params[PARAM_COUNT];
    int connected;
    int russian;
    char *root;       /* the folder relative paths resolve against, or NULL */
    char *endpoints;  /* "IP:PORT\n" for each ADD_IP_TO_LIST */
    char *results;    /* "IP:PORT result\n" for each endpoint, after the last scale command */
} Device;

/*
 * The wrapper loads a fresh copy of this library for every driver object, and the JVM may bind each
 * native method to any copy, so every copy takes on the state of the first one loaded.
 */
typedef struct {
    Device **devices;
    jlong deviceCount;
    char *memoryLog;
} State;

State *driverJniShared;

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
    for (struct link_map *m = _r_debug.r_map; m && !driverJniShared; m = m->l_next) {
        void *library = dlopen(m->l_name, RTLD_LAZY | RTLD_NOLOAD);
        State **first = library ? dlsym(library, "driverJniShared") : NULL;
        if (first && *first) driverJniShared = *first;
        if (library) dlclose(library);
    }
    if (!driverJniShared) driverJniShared = calloc(1, sizeof(State));
    return JNI_VERSION_1_6;
}

static void appendf(char **text, const char *format, ...)
{
    va_list args;
    va_start(args, format);
    int n = vsnprintf(NULL, 0, format, args);
    va_end(args);
    size_t old = *text ? strlen(*text) : 0;
    *text = realloc(*text, old + n + 1);
    va_start(args, format);
    vsnprintf(*text + old, n + 1, format, args);
    va_end(args);
}

static void logCall(const char *function, jlong handle, int id, int result)
{
    if (id < 0)
        appendf(&driverJniShared->memoryLog, "%s handle=%lld result=%d\n", function, (long long)handle, result);
    else
        appendf(&driverJniShared->memoryLog, "%s handle=%lld id=%d result=%d\n", function, (long long)handle, id, result);
}

static Device *device(jlong handle)
{
    return handle >= 1 && handle <= driverJniShared->deviceCount ? driverJniShared->devices[handle - 1] : NULL;
}

static int store(Device *d, int id, const char *data, size_t len)
{
    if (id < 0 || id >= PARAM_COUNT) return INVALID_VALUE;
    Param *p = &d->params[id];
    free(p->data);
    p->data = malloc(len + 1);
    memcpy(p->data, data, len);
    p->data[len] = 0;
    p->len = len;
    p->set = 1;
    return OK;
}

static Param *stored(Device *d, int id)
{
    return id >= 0 && id < PARAM_COUNT && d->params[id].set ? &d->params[id] : NULL;
}

static int parseInt(const char *text, int *value)
{
    char *end;
    long n = strtol(text, &end, 10);
    if (end == text || *end || n < -2147483647L - 1 || n > 2147483647L) return 0;
    *value = (int)n;
    return 1;
}

static const char *describe(Device *d, int code)
{
    if (code < OK || code > INVALID_VALUE) code = INVALID_VALUE + 1;
    return d->russian ? RUS[code] : ENG[code];
}

static int setLocale(Device *d, const char *value)
{
    if (!strcmp(value, "eng")) d->russian = 0;
    else if (!strcmp(value, "rus")) d->russian = 1;
    else return INVALID_VALUE;
    return OK;
}

static int checkPath(Device *d, int id, mode_t kind)
{
    Param *p = stored(d, id);
    if (!p) return PARAM_NOT_SET;
    char *path = NULL;
    if (p->data[0] != '/' && d->root) appendf(&path, "%s/%s", d->root, p->data);
    else appendf(&path, "%s", p->data);
    struct stat st;
    int found = stat(path, &st) == 0 && (st.st_mode & S_IFMT) == kind;
    free(path);
    return found ? OK : NOT_FOUND;
}

static int scaleCommand(Device *d, int command)
{
    if (!d->connected) return NOT_CONNECTED;
    switch (command) {
    case SEND_FILE: return checkPath(d, FILE_PATH, S_IFREG);
    case SEND_ALL_FILES_FROM_FOLDER: return checkPath(d, FOLDER_PATH, S_IFDIR);
    case GET_FILE: return checkPath(d, FOLDER_FOR_SAVE_FILE, S_IFDIR);
    default: return OK;
    }
}

static int runCommand(Device *d, int command)
{
    Param *p;
    int code;
    const char *text;
    switch (command) {
    case CONNECT:
        if (!stored(d, IP) || !stored(d, PORT)) return PARAM_NOT_SET;
        d->connected = 1;
        return OK;
    case DISCONNECT:
        d->connected = 0;
        return OK;
    case ADD_IP_TO_LIST:
        if (!stored(d, IP) || !stored(d, PORT)) return PARAM_NOT_SET;
        appendf(&d->endpoints, "%s:%s\n", d->params[IP].data, d->params[PORT].data);
        return OK;
    case CLEAR_IP_LIST:
        free(d->endpoints);
        d->endpoints = NULL;
        return OK;
    case CHANGE_DRIVER_LANG:
        if (!(p = stored(d, LOCALIZATION))) return PARAM_NOT_SET;
        return setLocale(d, p->data);
    case CHANGE_DRIVER_ROOT_FOLDER:
        if (!(p = stored(d, DRIVER_ROOT_FOLDER))) return PARAM_NOT_SET;
        free(d->root);
        d->root = strdup(p->data);
        return OK;
    case CHANGE_DRIVER_CONNECTION_TYPE:
        return stored(d, DRIVER_CONNECTION_TYPE) ? OK : PARAM_NOT_SET;
    case GET_DRIVER_VERSION:
        return store(d, DRIVER_VERSION, VERSION_TEXT, strlen(VERSION_TEXT));
    case GET_ERROR_DESCRIPTION:
        if (!(p = stored(d, ERROR_CODE))) return PARAM_NOT_SET;
        if (!parseInt(p->data, &code)) return INVALID_VALUE;
        text = describe(d, code);
        return store(d, ERROR_DESCRIPTION, text, strlen(text));
    case GET_RESULT_LIST:
        return store(d, COMMAND_RESULTS, d->results ? d->results : "", d->results ? strlen(d->results) : 0);
    }
    if (command < 0 || command > LAST_COMMAND) return UNKNOWN_COMMAND;

    int result = scaleCommand(d, command);
    free(d->results);
    d->results = NULL;
    for (char *line = d->endpoints, *end; line && (end = strchr(line, '\n')); line = end + 1)
        appendf(&d->results, "%.*s %d\n", (int)(end - line), line, result);
    return result;
}

/* A Java String from UTF-8 bytes. */
static jstring newString(JNIEnv *env, const char *data, size_t len)
{
    jbyteArray bytes = (*env)->NewByteArray(env, (jsize)len);
    (*env)->SetByteArrayRegion(env, bytes, 0, (jsize)len, (const jbyte *)data);
    jclass stringClass = (*env)->FindClass(env, "java/lang/String");
    jmethodID init = (*env)->GetMethodID(env, stringClass, "<init>", "([BLjava/lang/String;)V");
    return (jstring)(*env)->NewObject(env, stringClass, init, bytes, (*env)->NewStringUTF(env, "UTF-8"));
}

static void listAdd(JNIEnv *env, jobject list, jobject element)
{
    jmethodID add = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, list), "add", "(Ljava/lang/Object;)Z");
    (*env)->CallBooleanMethod(env, list, add, element);
}

static jint storeBytes(JNIEnv *env, Device *d, jint id, jbyteArray value)
{
    jsize len = (*env)->GetArrayLength(env, value);
    char *data = malloc(len + 1);
    (*env)->GetByteArrayRegion(env, value, 0, len, (jbyte *)data);
    jint result = store(d, id, data, len);
    free(data);
    return result;
}

/* Finds the parameter a getter reads, and gives the getter's result. */
static jint readParam(jlong handle, jint id, Param **p)
{
    Device *d = device(handle);
    *p = d ? stored(d, id) : NULL;
    return !d ? UNKNOWN_HANDLE : !*p ? PARAM_NOT_SET : OK;
}

JNIEXPORT jlong JNICALL Java_driver_ObmeniaPrintScalesDriver_create(JNIEnv *env, jobject self)
{
    State *s = driverJniShared;
    s->devices = realloc(s->devices, (s->deviceCount + 1) * sizeof *s->devices);
    s->devices[s->deviceCount++] = calloc(1, sizeof(Device));
    logCall("create", s->deviceCount, -1, OK);
    return s->deviceCount;
}

JNIEXPORT jint JNICALL Java_driver_ObmeniaPrintScalesDriver_destroy(JNIEnv *env, jobject self, jlong handle)
{
    Device *d = device(handle);
    if (d) {
        for (int i = 0; i < PARAM_COUNT; i++) free(d->params[i].data);
        free(d->root);
        free(d->endpoints);
        free(d->results);
        free(d);
        driverJniShared->devices[handle - 1] = NULL;
    }
    logCall("destroy", handle, -1, d ? OK : UNKNOWN_HANDLE);
    return d ? OK : UNKNOWN_HANDLE;
}

JNIEXPORT jint JNICALL Java_driver_ObmeniaPrintScalesDriver_executeCommand(JNIEnv *env, jobject self, jlong handle, jint command)
{
    Device *d = device(handle);
    jint result = d ? runCommand(d, command) : UNKNOWN_HANDLE;
    logCall("executeCommand", handle, command, result);
    return result;
}

JNIEXPORT jint JNICALL Java_driver_ObmeniaPrintScalesDriver_setIntParam(JNIEnv *env, jobject self, jlong handle, jint id, jint value)
{
    Device *d = device(handle);
    char text[16];
    snprintf(text, sizeof text, "%d", (int)value);
    jint result = d ? store(d, id, text, strlen(text)) : UNKNOWN_HANDLE;
    logCall("setIntParam", handle, id, result);
    return result;
}

JNIEXPORT jint JNICALL Java_driver_ObmeniaPrintScalesDriver_setStringParam(JNIEnv *env, jobject self, jlong handle, jint id, jstring value)
{
    Device *d = device(handle);
    jint result = UNKNOWN_HANDLE;
    if (d) {
        jmethodID getBytes = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, value), "getBytes", "(Ljava/lang/String;)[B");
        jbyteArray bytes = (jbyteArray)(*env)->CallObjectMethod(env, value, getBytes, (*env)->NewStringUTF(env, "UTF-8"));
        result = storeBytes(env, d, id, bytes);
    }
    logCall("setStringParam", handle, id, result);
    return result;
}

JNIEXPORT jint JNICALL Java_driver_ObmeniaPrintScalesDriver_setBytesArrayParam(JNIEnv *env, jobject self, jlong handle, jint id, jbyteArray value)
{
    Device *d = device(handle);
    jint result = d ? storeBytes(env, d, id, value) : UNKNOWN_HANDLE;
    logCall("setBytesArrayParam", handle, id, result);
    return result;
}

JNIEXPORT jint JNICALL Java_driver_ObmeniaPrintScalesDriver_getIntParam(JNIEnv *env, jobject self, jlong handle, jint id, jobject list)
{
    Param *p;
    int value;
    jint result = readParam(handle, id, &p);
    if (result == OK && !parseInt(p->data, &value)) result = INVALID_VALUE;
    if (result == OK) {
        jclass integerClass = (*env)->FindClass(env, "java/lang/Integer");
        jmethodID valueOf = (*env)->GetStaticMethodID(env, integerClass, "valueOf", "(I)Ljava/lang/Integer;");
        listAdd(env, list, (*env)->CallStaticObjectMethod(env, integerClass, valueOf, (jint)value));
    }
    logCall("getIntParam", handle, id, result);
    return result;
}

JNIEXPORT jint JNICALL Java_driver_ObmeniaPrintScalesDriver_getStringParam(JNIEnv *env, jobject self, jlong handle, jint id, jobject list)
{
    Param *p;
    jint result = readParam(handle, id, &p);
    if (result == OK) listAdd(env, list, newString(env, p->data, p->len));
    logCall("getStringParam", handle, id, result);
    return result;
}

JNIEXPORT jint JNICALL Java_driver_ObmeniaPrintScalesDriver_getBytesArrayParam(JNIEnv *env, jobject self, jlong handle, jint id, jobject list)
{
    Param *p;
    jint result = readParam(handle, id, &p);
    if (result == OK) {
        jclass byteClass = (*env)->FindClass(env, "java/lang/Byte");
        jmethodID valueOf = (*env)->GetStaticMethodID(env, byteClass, "valueOf", "(B)Ljava/lang/Byte;");
        for (size_t i = 0; i < p->len; i++)
            listAdd(env, list, (*env)->CallStaticObjectMethod(env, byteClass, valueOf, (jbyte)p->data[i]));
    }
    logCall("getBytesArrayParam", handle, id, result);
    return result;
}

JNIEXPORT jint JNICALL Java_driver_ObmeniaPrintScalesDriver_changeLocale(JNIEnv *env, jobject self, jlong handle, jstring value)
{
    Device *d = device(handle);
    jint result = UNKNOWN_HANDLE;
    if (d) {
        const char *text = (*env)->GetStringUTFChars(env, value, NULL);
        result = setLocale(d, text);
        (*env)->ReleaseStringUTFChars(env, value, text);
    }
    logCall("changeLocale", handle, -1, result);
    return result;
}

JNIEXPORT jstring JNICALL Java_driver_ObmeniaPrintScalesDriver_getErrorDescription(JNIEnv *env, jobject self, jlong handle, jint code)
{
    Device *d = device(handle);
    const char *text = d ? describe(d, code) : "";
    logCall("getErrorDescription", handle, code, d ? OK : UNKNOWN_HANDLE);
    return newString(env, text, strlen(text));
}

JNIEXPORT void JNICALL Java_driver_ObmeniaPrintScalesDriver_getResultList(JNIEnv *env, jobject self, jlong handle, jobject list)
{
    Device *d = device(handle);
    for (char *line = d ? d->results : NULL, *end; line && (end = strchr(line, '\n')); line = end + 1)
        listAdd(env, list, newString(env, line, end - line));
    logCall("getResultList", handle, -1, d ? OK : UNKNOWN_HANDLE);
}

JNIEXPORT jstring JNICALL Java_driver_ObmeniaPrintScalesDriver_getMemoryLogData(JNIEnv *env, jobject self)
{
    const char *text = driverJniShared->memoryLog ? driverJniShared->memoryLog : "";
    return newString(env, text, strlen(text));
}
