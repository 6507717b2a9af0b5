package com.intellij.resharper.cpp.lexer

/**
 * Keyword token kinds that isExternal reports as true. A kind not listed here reads as not
 * external, so a new PSSL_ or BS_ keyword must be added here to count. A hash set keeps each
 * lookup constant-time.
 */
private val ourExternalTokens = hashSetOf<CppTokenKind>(
    CppTokenKind.PSSL_ASM_FRAGMENT_KEYWORD,
    CppTokenKind.PSSL_BIT_CAST_KEYWORD,
    CppTokenKind.PSSL_DECL_KEYWORD,
    CppTokenKind.PSSL_EMIT_KEYWORD,
    CppTokenKind.PSSL_MAJOR_KEYWORD,
    CppTokenKind.PSSL_PACKED_KEYWORD,
    CppTokenKind.PSSL_ADJACENTLINE_KEYWORD,
    CppTokenKind.PSSL_ADJACENTTRIANGLE_KEYWORD,
    CppTokenKind.PSSL_LINE_KEYWORD,
    CppTokenKind.PSSL_POINT_KEYWORD,
    CppTokenKind.PSSL_TRIANGLE_KEYWORD,
    CppTokenKind.PSSL_CBUFFER_KEYWORD,
    CppTokenKind.PSSL_TBUFFER_KEYWORD,
    CppTokenKind.PSSL_CONSTANT_BUFFER_PTR64_KEYWORD,
    CppTokenKind.PSSL_LINEAR_CONSTANT_BUFFER_KEYWORD,
    CppTokenKind.PSSL_CACHED_KEYWORD,
    CppTokenKind.PSSL_UNCACHED_KEYWORD,
    CppTokenKind.PSSL_THREAD_GROUP_MEMORY_KEYWORD,
    CppTokenKind.PSSL_GLOBAL_MEMORY_KEYWORD,
    CppTokenKind.PSSL_NOINTERP_KEYWORD,
    CppTokenKind.PSSL_CUSTOMINTERP_KEYWORD,
    CppTokenKind.PSSL_NOPERSP_KEYWORD,
    CppTokenKind.PSSL_COMPRESSED_16_FLOAT_KEYWORD,
    CppTokenKind.PSSL_COMPRESSED_16_UINT_KEYWORD,
    CppTokenKind.PSSL_COMPRESSED_16_INT_KEYWORD,
    CppTokenKind.PSSL_COMPRESSED_8_UINT_KEYWORD,
    CppTokenKind.PSSL_COMPRESSED_16_UNORM_KEYWORD,
    CppTokenKind.PSSL_COMPRESSED_16_SNORM_KEYWORD,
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
 * True only for kinds in ourExternalTokens; every other kind, INVALID included, gives false.
 */
val CppTokenKind.isExternal: Boolean
  get() = ourExternalTokens.contains(this)
