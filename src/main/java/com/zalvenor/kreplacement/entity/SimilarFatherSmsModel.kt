/*
 * Groups CommonSmsChildModel items under one phone string, with mutable isSelected, isExpand and
 * isSelectedNum state alongside the list.
 */
package com.zalvenor.kreplacement.entity

data class SimilarFatherSmsModel(
    val phone:String,
    var isSelected:Boolean,
    var isExpand:Boolean,
    var isSelectedNum:String,
    var mList:List<CommonSmsChildModel>
)
