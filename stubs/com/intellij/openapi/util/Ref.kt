// Stand-in for the IDE platform's Ref: a box holding one value that can be read and replaced.
package com.intellij.openapi.util

class Ref<T>(private var value: T) {
  fun get(): T = value

  fun set(value: T) {
    this.value = value
  }
}
