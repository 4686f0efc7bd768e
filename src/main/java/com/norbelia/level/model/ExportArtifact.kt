/*
 * Describes one exported file and whether it was saved to public media.
 */
package com.norbelia.level.model

data class ExportArtifact(
    val kind: ExportArtifactKind,
    val filePath: String,
    val fileName: String,
    val byteSize: Long,
    val savedToPublicMedia: Boolean,
    val createdAt: Long,
)
