/*
 * Groups FileInformationModel entries under a name, with a mutable size string.
 */
package com.zalvenor.kreplacement.entity

data class FatherFileModel(val fileName: String, var fileSize: String, var mList: List<FileInformationModel>)
