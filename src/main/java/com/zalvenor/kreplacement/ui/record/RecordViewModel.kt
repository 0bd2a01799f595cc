package com.zalvenor.kreplacement.ui.record

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.record.ClearPositionJob
import app.record.ClearSelectionsJob
import app.record.RecordRepository
import com.ralterix.android.repository.db.entity.RecordEntity
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State of the record screen, shared by the activity and its two tabs. Tab 0 holds the sent
 * records, tab 1 the received ones.
 */
class RecordViewModel(private val repository: RecordRepository) : ViewModel() {
    /**
     * One-shot select-all requests per tab: set true by the select-all label, reset to false by
     * RefreshRecordsJob once it has checked the tab's rows.
     */
    @JvmField
    val sendSelected = MutableStateFlow(false)
    @JvmField
    val receiveSelected = MutableStateFlow(false)
    val selectAllFirstTab get() = sendSelected
    val selectAllOtherTab get() = receiveSelected
    val sendRefreshState get() = sendSelected
    val receiveRefreshState get() = receiveSelected

    // The checked records of each tab.
    val sendTransferState = MutableStateFlow<Set<RecordEntity>>(emptySet())
    val receiveTransferState = MutableStateFlow<Set<RecordEntity>>(emptySet())

    // Whether all of a tab's rows are checked; drives the 全选/取消全选 label.
    val sendAllSelected = MutableStateFlow(false)
    val receiveAllSelected = MutableStateFlow(false)

    // Edit mode: row checkboxes and the edit bars are shown.
    val statusFlow = MutableStateFlow(false)

    @JvmField
    val checkedRecords = mutableListOf<RecordEntity>()

    // Every record, newest first; each tab keeps those of its own direction.
    val records = MutableStateFlow<List<RecordEntity>>(emptyList())

    fun getRepository(): RecordRepository = repository

    fun getCheckedFlow(tab: Int): MutableStateFlow<Set<RecordEntity>> =
        if (tab == 0) sendTransferState else receiveTransferState

    fun getAllSelectedFlow(tab: Int): MutableStateFlow<Boolean> =
        if (tab == 0) sendAllSelected else receiveAllSelected

    fun setAllSelected(tab: Int, selected: Boolean) {
        getAllSelectedFlow(tab).value = selected
    }

    // Empties both tabs' checks and leaves edit mode.
    fun clearSelection() {
        com.bumptech.glide.e_2.x(viewModelScope, null, null, ClearSelectionsJob(this, null), 3)
    }

    // Empties one tab's checks; edit mode stays on.
    fun clearSelection(tab: Int) {
        com.bumptech.glide.e_2.x(viewModelScope, null, null, ClearPositionJob(tab, this, null), 3)
    }

    /**
     * Follows the record table until the caller's scope ends. Both tabs read the same list, so
     * loadType does not narrow the query.
     */
    suspend fun loadRecords(loadType: Int) {
        repository.getAllRecords().collect { records.value = it }
    }
}
