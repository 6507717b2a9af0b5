// Stand-in for the IDE platform's project lifetime: lasts while the project is open.
package com.intellij.openapi.rd.util

import com.intellij.openapi.project.Project
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import java.util.Collections
import java.util.WeakHashMap

private val lifetimes: MutableMap<Project, LifetimeDefinition> = Collections.synchronizedMap(WeakHashMap())

val Project.lifetime: LifetimeDefinition
  get() = lifetimes.getOrPut(this) { LifetimeDefinition() }
