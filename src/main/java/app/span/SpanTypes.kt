package app.span

/** The styled-text builder the transfer screens append to (f8.b). */
typealias SpanBuilder = f8.b

/** The style of one appended piece: the same holder, with its colour and click action. */
typealias SpanStyle = f8.b
