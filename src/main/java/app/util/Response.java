/*
 * Carries a result code with either a message or a data object; each constructor sets the code and
 * at most one other field, leaving the rest null.
 */
package app.util;

public class Response {
    public int code;
    public String message;
    public Object data;

    public Response(int code) {
        this.code = code;
    }

    public Response(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public Response(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
