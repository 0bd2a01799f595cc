package model

/** One category row of the transfer list (title, count, type code) as the counters name it. */
typealias ImageSyncTask = app.bean.DownloadBean
