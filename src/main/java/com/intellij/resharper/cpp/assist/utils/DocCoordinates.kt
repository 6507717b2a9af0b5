/*
 * Holds a line and column position as one immutable value.
 */
package com.intellij.resharper.cpp.assist.utils

/**
 * As a data class, equal coordinates compare and hash equal.
 */
data class DocCoordinates(val line: Int, val column: Int)
