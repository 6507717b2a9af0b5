// Stand-in for the IDE platform's DataKey: a typed key to a value of a DataContext.
package com.intellij.openapi.actionSystem

/** Keys are told apart by identity: each [create] makes a new one. */
class DataKey<T> private constructor() {
  companion object {
    /**
     * The platform gives one key per name; here each call makes a new one.
     */
    @JvmStatic
    fun <T> create(name: String): DataKey<T> = DataKey()
  }
}
