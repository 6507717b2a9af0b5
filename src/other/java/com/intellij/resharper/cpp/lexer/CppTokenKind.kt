/*
 * Marks a fixed group of BS_ token kinds as external by keeping them in one set, so callers can
 * ask any CppTokenKind whether it is external through isExternal().
 */
package com.intellij.resharper.cpp.lexer

/**
 * A hash set gives constant-time lookups, and any kind left out of it, including every kind
 * without the BS_ prefix, counts as not external.
 */
private val ourExternalTokens = hashSetOf(
    CppTokenKind.BS_IMPORTS_KEYWORD,
    CppTokenKind.BS_BLOCK_KEYWORD,
    CppTokenKind.BS_INTERFACE_KEYWORD,
    CppTokenKind.BS_FUNCTION_KEYWORD,
    CppTokenKind.BS_STRUCT_KEYWORD,
    CppTokenKind.BS_INCLUDES_KEYWORD,
    CppTokenKind.BS_RESOURCE_KEYWORD,
    CppTokenKind.BS_BLOCK_SHADER_INTERFACE_KEYWORD,
    CppTokenKind.BS_CUSTOMIZATION_POINT_KEYWORD,
    CppTokenKind.BS_REGISTER_TEMPLATE_WITH_INTERFACE_KEYWORD,
    CppTokenKind.BS_KEYWORDS_KEYWORD,
    CppTokenKind.BS_BLOCK_SHADER_KEYWORD,
    CppTokenKind.BS_IMPLEMENTS_KEYWORD,
    CppTokenKind.BS_IMPLEMENTATION_KEYWORD,
    CppTokenKind.BS_TEMPLATE_KEYWORD,
    CppTokenKind.BS_PASS_KEYWORD,
    CppTokenKind.BS_PRAGMAS_KEYWORD,
    CppTokenKind.BS_VERTEX_STAGE_KEYWORD,
    CppTokenKind.BS_FRAGMENT_STAGE_KEYWORD,
    CppTokenKind.BS_HULL_MAPPING_STAGE_KEYWORD,
    CppTokenKind.BS_HULL_POST_STAGE_KEYWORD,
    CppTokenKind.BS_HULL_CONSTANT_STAGE_KEYWORD,
    CppTokenKind.BS_DOMAIN_MAPPING_STAGE_KEYWORD,
    CppTokenKind.BS_DOMAIN_POST_STAGE_KEYWORD,
    CppTokenKind.BS_SETUP_KEYWORD,
    CppTokenKind.BS_TAGS_KEYWORD,
    CppTokenKind.BS_DEFAULT_KEYWORD,
    CppTokenKind.BS_DISCARD_KEYWORD,
    CppTokenKind.BS_EXTENDS_KEYWORD,
    CppTokenKind.BS_RENDER_STATES_KEYWORD
)

/**
 * This is a pure lookup with no side effects, and adding a kind to the set above is the only way
 * to make it return true.
 */
fun CppTokenKind.isExternal() = ourExternalTokens.contains(this)
