/*
 * Completion handler that clears one of the manager's job references: index 0 clears receiveJob
 * and any other index clears sendJob, whatever the cause.
 */
package app.transfer

class NullifyFieldLambda(val manager: TransferManager, val index: Int) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        when (index) {
            0 -> when (index) {
                0 -> manager.receiveJob = null
                else -> manager.sendJob = null
            }
            else -> when (index) {
                0 -> manager.receiveJob = null
                else -> manager.sendJob = null
            }
        }
    }
}
