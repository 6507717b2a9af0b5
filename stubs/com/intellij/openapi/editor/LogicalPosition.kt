// Stand-in for the IDE platform's LogicalPosition: a line and a column (characters from the line start), both from 0.
package com.intellij.openapi.editor

class LogicalPosition(@JvmField val line: Int, @JvmField val column: Int)
