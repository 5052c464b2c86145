// Stand-in for the host platform's log; {} in a message is a slot for the next argument.
package kd.bos.logging;

public interface Log {

    void info(String message);

    void info(String format, Object... args);

    void error(Throwable error);

    void error(String message, Throwable error);
}
