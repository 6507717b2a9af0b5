// Stand-in for the IDE platform's DataContext: the data (file, editor, project) an action runs with.
package com.intellij.openapi.actionSystem

interface DataContext {
  fun <T> getData(key: DataKey<T>): T?
}
