package com.intellij.resharper.cpp.assist
