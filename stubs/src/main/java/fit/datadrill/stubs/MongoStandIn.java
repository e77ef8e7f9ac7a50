package fit.datadrill.stubs;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

/**
 * Stand-in for a MongoDB server, for running the example where none can be installed: starts the
 * in-memory mongo-java-server on 127.0.0.1, port 27017 or the one given as the first argument, and
 * runs until stopped. Its data is gone when it stops.
 */
public class MongoStandIn {

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 27017;
        MongoServer server = new MongoServer(new MemoryBackend());
        server.bind("127.0.0.1", port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::shutdownNow));
        System.out.println("MongoDB stand-in (in memory) listening on mongodb://127.0.0.1:" + port + "; stop it with Ctrl+C");
        Thread.currentThread().join();
    }
}
