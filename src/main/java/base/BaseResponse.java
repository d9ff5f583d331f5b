/*
 * A base reply type holding a code and a message, which subclasses such as ChatPostBean read.
 */
package base;

/**
 * The code and message that a reply may carry; ApiClient2 turns a code of 500 or more into a
 * ServerException.
 */
public class BaseResponse {

    public int code;
    public String message;

    public String getMessage() {
        return message;
    }
}
