package com.intellij.resharper.cpp.assist.utils

/**
 * Project service holding the typing-assist settings last received from the backend; null until
 * they arrive.
 */
class CppTypingAssistSettingsHolder {
    /**
     * Volatile so that settings stored on one thread are seen by readers on other threads.
     */
    @Volatile
    private var settings: CppTypingAssistSettings? = null

    fun getSettings(): CppTypingAssistSettings? = settings

    fun setSettings(settings: CppTypingAssistSettings) {
        this.settings = settings
    }
}
