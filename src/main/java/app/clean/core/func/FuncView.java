package app.clean.core.func;

/**
 * The screen a FuncPresenter serves.
 */
public interface FuncView {
}
