// Stand-in of the freight backend for tests, not the real service: an error answered with an HTTP
// status and a DynamicResponseNoContent body. Start: java -cp <stubs classes>:<gson-2.8.6.jar> backend.BackendServer [port]
package backend;

import java.util.Map;

final class ApiException extends RuntimeException {
    final int status;
    final Map<String, String> errors;

    ApiException(int status, String title) {
        this(status, title, null);
    }

    ApiException(int status, String title, Map<String, String> errors) {
        super(title);
        this.status = status;
        this.errors = errors;
    }
}
