// Stand-in for the file-facade parts that kotlin-stdlib's kotlin.io.FilesKt inherits (synthetic,
// so the build cannot name them): the base of io.FilesKt, a first-commit copy of that facade. It
// adds nothing: FilesKt's own static helpers are all it has.
package app.dispatch2;

public abstract class ResultKt {
}
