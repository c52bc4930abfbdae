/*
 * Bundles the outcome of an operation: a numeric code, an error message, a success flag and an
 * untyped payload. All four are set once in the constructor and have only getters, so a caller
 * reads data as Object and must cast it to the expected type.
 */
package ir.valvirex.alarm.domain.model;

public class ResultResponse {

    private int code;

    private String errMessage;

    private boolean isSuccess;

    private Object data;


    /**
     * The flag is stored as given and not derived from code, so the two can disagree.
     */
    public ResultResponse(int code, String errMessage, boolean success, Object data) {
        this.code = code;
        this.errMessage = errMessage;
        this.isSuccess = success;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public Object getData() {
        return data;
    }
}
