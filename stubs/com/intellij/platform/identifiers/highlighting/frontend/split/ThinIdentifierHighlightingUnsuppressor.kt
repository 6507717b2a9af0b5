// Stand-in for the IDE platform's split-mode extension that lifts the suppression of identifier highlighting.
package com.intellij.platform.identifiers.highlighting.frontend.split

import com.intellij.openapi.client.ClientAppSession

interface ThinIdentifierHighlightingUnsuppressor {
  fun unsuppress(session: ClientAppSession): Boolean
}
