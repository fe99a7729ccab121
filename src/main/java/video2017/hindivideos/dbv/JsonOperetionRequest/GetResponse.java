/*
 * Receives a finished request's response body; JsonRequest passes null after an exception.
 */
package video2017.hindivideos.dbv.JsonOperetionRequest;

public interface GetResponse {
    Void getData(String response);
}
