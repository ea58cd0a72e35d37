package app.func;

public enum FuncType {
    BOOST(81),
    CLEAN(82),
    SAVER(83),
    COOLER(84);

    public final int code;

    FuncType(int code) {
        this.code = code;
    }
}
