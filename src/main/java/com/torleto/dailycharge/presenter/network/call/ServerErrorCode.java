/*
 * Named constants for numeric server error codes, looked up by number through fromCode.
 */
package com.torleto.dailycharge.presenter.network.call;

public enum ServerErrorCode {
    ACCOUNT_NOT_FOUND_FOR_DEVICE_ID(2), ACCOUNT_EXISTS_FOR_DEVICE(6), ACCOUNT_WITH_EMAIL_NOT_EXIST(8),
    REGULAR_ACCOUNT_REGISTERED_FOR_DEVICE(9), EMAIL_FORMAT_REQUIREMENT_VIOLATED(11),
    CANNOT_FIND_USER_BY_EMAIL(19), PASSWORD_INCORRECT(47), ZIP_CODE_INCORRECT(53),
    ZIP_CODE_AND_EMAIL_INCORRECT(54), ACCOUNT_EXISTS_FOR_EMAIL(116),
    ACCOUNT_NOT_ASSOCIATED_WITH_PHONE(117), ACCOUNT_LINKED_WITH_EMAIL(118), ACCOUNT_FROZEN(119),
    FIRST_ANSWER_INCORRECT(201), SECOND_ANSWER_INCORRECT(202), SECRET_ANSWERS_INCORRECT(206);

    private final int code;

    ServerErrorCode(int code) {
        this.code = code;
    }

    /**
     * Does a linear scan over all constants. The codes are distinct, so the first match is the
     * only one. For example, fromCode(47) returns PASSWORD_INCORRECT, while an unlisted number
     * such as 3 returns null, so callers must handle null.
     */
    public static ServerErrorCode fromCode(int code) {
        for (ServerErrorCode errorCode : values()) {
            if (errorCode.code == code) {
                return errorCode;
            }
        }
        return null;
    }
}
