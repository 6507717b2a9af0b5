package com.intellij.cpp.example

import com.intellij.codeInsight.editorActions.TypedHandlerDelegate
import com.intellij.openapi.actionSystem.CommonDataKeys
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.actionSystem.DataKey
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.command.CommandProcessor
import com.intellij.openapi.components.Service
import com.intellij.openapi.editor.Caret
import com.intellij.openapi.editor.Document
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.editor.actionSystem.EditorActionHandler
import com.intellij.openapi.editor.actionSystem.EditorWriteActionHandler
import com.intellij.openapi.editor.impl.DocumentImpl
import com.intellij.openapi.editor.impl.EditorImpl
import com.intellij.openapi.extensions.ExtensionPointName
import com.intellij.openapi.extensions.ExtensionRegistration
import com.intellij.openapi.extensions.ExtensionRegistry
import com.intellij.openapi.fileTypes.FileType
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.psi.PsiDocumentManager
import com.intellij.psi.PsiFile
import com.intellij.psi.codeStyle.CodeStyleSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.io.File
import java.net.URL
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element

/**
 * The stand-in IDE: reads the plug-in's META-INF/plugin.xml into the [ExtensionRegistry] (each class is created by
 * name on first use), holds the one open [project] and opens files in editors. Typing goes through the registered
 * handlers the way the IDE drives them ([type], [enter], [backspace]).
 */
class Host(pluginXml: URL = Host::class.java.classLoader.getResource(PLUGIN_XML) ?: error("$PLUGIN_XML not on the classpath")) {
  val project = HostProject("example")
  /**
   * awaitLaunched in SplitJobs joins this scope's children. The CoroutineScope factory adds the
   * Job that this relies on.
   */
  val coroutineScope = CoroutineScope(Dispatchers.Default)

  /** Where [open] puts the caret and the selection: an offset or line:column (both from 1); a selection is from-to. */
  var caretSpec: String? = null
  var selectionSpec: String? = null

  init {
    // The registry is global, so clearing it makes a new Host start from plugin.xml alone and
    // drops anything registered earlier. The projectOpened hooks run last so they find every
    // registration.
    ExtensionRegistry.registrations.clear()
    load(pluginXml)
    projectOpened.forEach { it(this) }
  }

  /** A file open in an editor. */
  class OpenFile(val virtualFile: VirtualFile, val document: DocumentImpl, val editor: EditorImpl, val psiFile: HostPsiFile)

  /** Opens the file at [path] in an editor, with the caret and selection the user gave. */
  fun open(path: String, fileType: FileType? = null): OpenFile {
    val file = File(path)
    require(file.isFile) { "no such file: $path" }
    /**
     * Line breaks become a single \n so offsets and line:column positions match the text as
     * printed.
     */
    val document = DocumentImpl(file.readText().replace("\r\n", "\n"))
    val virtualFile = VirtualFile(file.absolutePath.replace(File.separatorChar, '/'), fileType)
    val psiFile = HostPsiFile(project, virtualFile, document)
    /**
     * Recorded so the project's PsiDocumentManager can find the PSI file for this document.
     */
    project.psiFiles[document] = psiFile
    val editor = EditorImpl(document, project)
    val caret = editor.caretModel.currentCaret
    /**
     * The selection is applied first and the caret put at its end. A caret position given as well
     * then moves the caret again.
     */
    selectionSpec?.let { spec ->
      val (from, to) = spec.split('-').also { require(it.size == 2) { "selection is from-to: $spec" } }
      caret.setSelection(offsetOf(document, from), offsetOf(document, to))
      caret.moveToOffset(caret.selectionEnd)
    }
    caretSpec?.let { caret.moveToOffset(offsetOf(document, it)) }
    return OpenFile(virtualFile, document, editor, psiFile)
  }

  /** The data an action gets: the project, the editor and the PSI file. */
  fun dataContext(file: OpenFile): DataContext = object : DataContext {
    @Suppress("UNCHECKED_CAST")
    override fun <T> getData(key: DataKey<T>): T? = when (key) {
      CommonDataKeys.PROJECT -> project
      CommonDataKeys.EDITOR -> file.editor
      CommonDataKeys.PSI_FILE -> file.psiFile
      else -> null
    } as T?
  }

  /** A typed character: the registered typed handlers first, then (unless one took it) plain insertion. */
  fun type(file: OpenFile, c: Char) {
    // Enter goes through the Enter action, never through the typed handlers.
    if (c == '\n') return enter(file)
    val editor = file.editor
    CommandProcessor.getInstance().executeCommand(project, {
      ApplicationManager.getApplication().runWriteAction {
        // Delegates are asked in registration order. STOP ends the keystroke with nothing inserted
        // here. DEFAULT inserts plainly at once without asking the rest. CONTINUE passes to the
        // next delegate, and any() stops at the first STOP.
        val taken = typedHandlers().any { delegate ->
          when (delegate.beforeSelectionRemoved(c, project, editor, file.psiFile)) {
            TypedHandlerDelegate.Result.STOP -> true
            TypedHandlerDelegate.Result.DEFAULT -> return@runWriteAction insertPlainly(editor, c.toString())
            TypedHandlerDelegate.Result.CONTINUE -> false
          }
        }
        // When no delegate stopped or chose the default, the character replaces the selection and
        // the caret moves after it.
        if (!taken) insertPlainly(editor, c.toString())
      }
    }, "Typing", null)
  }

  fun enter(file: OpenFile) = runAction(ENTER, file)

  fun backspace(file: OpenFile) = runAction(BACKSPACE, file)

  /** Runs the editor action [actionId] through the handler registered for it (which wraps the IDE's plain one). */
  fun runAction(actionId: String, file: OpenFile) {
    val handler = actionHandler(actionId)
    val caret = file.editor.caretModel.currentCaret
    val dataContext = dataContext(file)
    CommandProcessor.getInstance().executeCommand(project, {
      if (handler.isEnabled(file.editor, caret, dataContext)) handler.execute(file.editor, caret, dataContext)
    }, actionId, null)
  }

  fun typedHandlers(): List<TypedHandlerDelegate> = ExtensionPointName<TypedHandlerDelegate>(TYPED_HANDLER).extensionList

  /** The last handler registered for [actionId]; each registered one wraps the one before it, the first the plain one. */
  fun actionHandler(actionId: String): EditorActionHandler =
    ExtensionRegistry.of(ACTION_HANDLER).lastOrNull { it.attributes["action"] == actionId }?.instance as EditorActionHandler?
      ?: plainHandlers[actionId] ?: error("no handler for action $actionId")

  /** The document with the caret (and the selection) marked. */
  fun render(file: OpenFile): String {
    val caret = file.editor.caretModel.currentCaret
    // Marks go in from the highest offset down, so each insert leaves the lower offsets valid.
    val marks = sortedMapOf<Int, String>(compareByDescending { it })
    // The caret mark is written first. A selection edge at the same offset overwrites it with a
    // combined mark: caret 5 and selection 2-5 give <selection> at 2 and <caret></selection> at 5.
    marks[caret.offset] = CARET
    if (caret.hasSelection()) {
      marks[caret.selectionStart] = SELECTION_START + (if (caret.offset == caret.selectionStart) CARET else "")
      marks[caret.selectionEnd] = (if (caret.offset == caret.selectionEnd) CARET else "") + SELECTION_END
    }
    val text = StringBuilder(file.document.text)
    marks.forEach { (offset, mark) -> text.insert(offset, mark) }
    return text.toString()
  }

  private fun offsetOf(document: Document, spec: String): Int {
    // Each part must be a whole number, and spaces around it are allowed.
    val parts = spec.split(':').map { it.trim().toIntOrNull() ?: throw IllegalArgumentException("not a position: $spec") }
    val offset = when (parts.size) {
      1 -> parts[0]
      2 -> {
        require(parts[0] in 1..document.lineCount) { "no line ${parts[0]}: the file has ${document.lineCount}" }
        document.getLineStartOffset(parts[0] - 1) + parts[1] - 1
      }
      else -> throw IllegalArgumentException("a position is an offset or line:column: $spec")
    }
    // textLength itself is allowed, so the caret may sit after the last character.
    require(offset in 0..document.textLength) { "position $spec is outside the file" }
    return offset
  }

  // The IDE's own handlers, which the registered ones wrap.
  private val plainHandlers: Map<String, EditorActionHandler> = mapOf(
    ENTER to object : EditorWriteActionHandler() {
      // Enter inserts a bare line break with no indentation, replacing any selection.
      override fun executeWriteAction(editor: Editor, caret: Caret, dataContext: DataContext?) = insertPlainly(editor, "\n")
    },
    BACKSPACE to object : EditorWriteActionHandler() {
      override fun executeWriteAction(editor: Editor, caret: Caret, dataContext: DataContext?) {
        if (caret.hasSelection()) return deleteSelection(editor)
        // Backspace at offset 0 with no selection changes nothing.
        if (caret.offset > 0) editor.document.deleteString(caret.offset - 1, caret.offset)
      }
    },
  )

  private fun insertPlainly(editor: Editor, s: String) {
    // Typed text replaces the selection.
    deleteSelection(editor)
    val offset = editor.caretModel.offset
    editor.document.insertString(offset, s)
    editor.caretModel.moveToOffset(offset + s.length)
  }

  private fun deleteSelection(editor: Editor) {
    val caret = editor.caretModel.currentCaret
    if (!caret.hasSelection()) return
    val (start, end) = caret.selectionStart to caret.selectionEnd
    caret.removeSelection()
    editor.document.deleteString(start, end)
    caret.moveToOffset(start)
  }

  private fun load(url: URL) {
    val root = url.openStream().use { DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(it) }.documentElement
    // Only the extensions and listener sections are read. An extension's point is
    // defaultExtensionNs plus its tag, so com.intellij and typedHandler give
    // com.intellij.typedHandler. Listeners are registered under the section name, which SplitJobs
    // filters on.
    for (section in root.elements()) when (section.tagName) {
      "extensions" -> section.elements().forEach { register(section.getAttribute("defaultExtensionNs") + "." + it.tagName, it) }
      "applicationListeners", "projectListeners" -> section.elements().forEach { register(section.tagName, it) }
    }
  }

  private fun register(point: String, element: Element) {
    val attributes = (0 until element.attributes.length).associate { element.attributes.item(it).let { a -> a.nodeName to a.nodeValue } }
    // The first attribute in CLASS_ATTRIBUTES order names the class. A registration naming none
    // fails loading.
    val className = CLASS_ATTRIBUTES.firstNotNullOfOrNull { attributes[it] } ?: error("$point names no class: $attributes")
    // The wrapped handler is looked up now, before this registration is added, so each handler
    // wraps the one registered before it. An editor action handler must carry an action attribute.
    val wrapped = if (point == ACTION_HANDLER) actionHandlerFor(attributes["action"]!!) else null
    ExtensionRegistry.registrations += ExtensionRegistration(point, attributes) {
      // The instance is created only on first use, and the wrapped handler's own instance is
      // created at that point too.
      create(className, attributes["fieldName"], wrapped?.invoke())
    }
  }

  /** What a new handler for [actionId] wraps: the one registered before it, else the IDE's plain handler. */
  private fun actionHandlerFor(actionId: String): () -> EditorActionHandler {
    val before = ExtensionRegistry.of(ACTION_HANDLER).lastOrNull { it.attributes["action"] == actionId }
    return { before?.instance as EditorActionHandler? ?: plainHandlers[actionId] ?: error("no plain handler for $actionId") }
  }

  /** Creates a registered class by name: its static field [fieldName], its object, or a new instance. */
  fun create(className: String, fieldName: String? = null, wrapped: EditorActionHandler? = null): Any {
    val cls = Class.forName(className)
    // A fieldName registration reads a static field instead of creating anything.
    if (fieldName != null) return cls.getField(fieldName).get(null)
    // A Kotlin object is recognised by its INSTANCE field of its own type.
    cls.declaredFields.firstOrNull { it.name == "INSTANCE" && it.type == cls }?.let { return it.get(null) }
    val known = listOfNotNull(project, wrapped, coroutineScope)
    // Among the constructors whose every parameter a known value can fill, the one with the most
    // parameters is used; a no-argument constructor always qualifies. Each parameter takes the
    // first known value of its type, in the order project, wrapped handler, scope.
    val constructor = cls.constructors
      .filter { c -> c.parameterTypes.all { type -> known.any { type.isInstance(it) } } }
      .maxByOrNull { it.parameterCount } ?: error("$className: no constructor the IDE can call")
    return constructor.newInstance(*constructor.parameterTypes.map { type -> known.first { type.isInstance(it) } }.toTypedArray())
  }

  /** The project: serves the services plugin.xml registers (and light @Service classes), each created once. */
  inner class HostProject(val name: String) : Project {
    private val services = HashMap<Class<*>, Any>()
    val psiFiles = HashMap<Document, PsiFile>()

    /**
     * Each service class is created once per project and then served from the map.
     */
    override fun <T> getService(serviceClass: Class<T>): T = serviceClass.cast(services[serviceClass] ?: createService(serviceClass).also { services[serviceClass] = it })

    private fun createService(serviceClass: Class<*>): Any {
      // The IDE's own services.
      when (serviceClass) {
        // This answers only for documents opened through open().
        PsiDocumentManager::class.java -> return object : PsiDocumentManager() {
          override fun getPsiFile(document: Document): PsiFile? = psiFiles[document]
        }
        CodeStyleSettings::class.java -> return CodeStyleSettings()
      }
      // A plugin.xml service matches by its interface, or by its implementation when no interface
      // is given.
      val registered = ExtensionRegistry.of(PROJECT_SERVICE).firstOrNull {
        (it.attributes["serviceInterface"] ?: it.attributes["serviceImplementation"]) == serviceClass.name
      }
      if (registered != null) return registered.instance
      // Otherwise only a light service, one marked with @Service, is created by name.
      require(serviceClass.isAnnotationPresent(Service::class.java)) { "no project service ${serviceClass.name} in plugin.xml" }
      return create(serviceClass.name)
    }
  }

  /** The PSI file of an open file (the host knows nothing of its syntax tree). */
  class HostPsiFile(override val project: Project, override val virtualFile: VirtualFile, val document: Document) : PsiFile {
    override val containingFile: PsiFile get() = this
    override fun toString(): String = "PsiFile:${virtualFile.name}"
  }

  companion object {
    const val PLUGIN_XML = "META-INF/plugin.xml"
    const val TYPED_HANDLER = "com.intellij.typedHandler"
    const val ACTION_HANDLER = "com.intellij.editorActionHandler"
    const val PROJECT_SERVICE = "com.intellij.projectService"
    const val ENTER = "EditorEnter"
    const val BACKSPACE = "EditorBackSpace"
    const val CARET = "<caret>"
    const val SELECTION_START = "<selection>"
    const val SELECTION_END = "</selection>"

    /** The attributes that name the class of a registration. */
    private val CLASS_ATTRIBUTES = listOf("implementation", "implementationClass", "serviceImplementation", "instance", "factoryClass", "class")

    /**
     * Only element children are returned; text and comment nodes are skipped.
     */
    private fun Element.elements(): List<Element> =
      (0 until childNodes.length).map { childNodes.item(it) }.filterIsInstance<Element>()
  }
}
