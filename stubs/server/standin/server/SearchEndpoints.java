// LOCAL STAND-IN for the company's web server (issue 5): the first screen's search calls.
package standin.server;

import java.util.Map;
import java.util.function.Function;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;
import standin.server.StandInServer.StandInData;

/** The search screen's calls, answered from regions.json and homes.json. */
final class SearchEndpoints {
    private final StandInData data;

    SearchEndpoints(StandInData data) {
        this.data = data;
    }

    void register(Map<String, Function<Request, Reply>> routes) {
    }
}
