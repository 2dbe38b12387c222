package backend;

/** Registers every endpoint of the backend stand-in, one class per area of the app. */
final class Api {
    private Api() {
    }

    static void register(BackendServer server) {
        AccountApi.register(server);
        HomeApi.register(server);
        DoorApi.register(server);
        // Houses, residents, property management and cameras: HouseApi, PropertyApi, CameraApi.
        HouseApi.register(server);
        PropertyApi.register(server);
        CameraApi.register(server);
    }
}
