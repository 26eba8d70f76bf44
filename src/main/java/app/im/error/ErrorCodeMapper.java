/*
 * Turns an SDK login error into the code passed to LoginCallback, so the caller sees one code for
 * three related failures.
 */
package app.im.error;

import io.agora.rtm.ErrorInfo;

public class ErrorCodeMapper {

    // 错误码 4、5、6 统一映射为 3，其余原样返回；errorInfo 为空时返回 -1
    public static int toErrorCode(ErrorInfo errorInfo) {
        return errorInfo != null ?
                errorInfo.getErrorCode() == 4
                        || errorInfo.getErrorCode() == 5
                        || errorInfo.getErrorCode() == 6
                        ? 3 : errorInfo.getErrorCode()
                : -1;
    }
}
