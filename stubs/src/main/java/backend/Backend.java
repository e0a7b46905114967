// Stand-in of the freight backend for tests, not the real service: the in-memory state (seeded from
// backend/seed.json) and the logic of every endpoint. Start: java -cp <stubs classes>:<gson-2.8.6.jar> backend.BackendServer [port]
package backend;

import backend.BackendServer.Reply;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

final class Backend {

    // Cargo states, address states, address statuses and address types (titles come from the seed).
    static final int OPEN = 100, RESERVED = 110, ACCEPTED = 120, IN_TRANSIT = 130, DELIVERED = 140, REJECTED = 150;
    static final int ADDRESS_WAITING = 100, ADDRESS_ACTIVE = 120, ADDRESS_DONE = 130;
    static final int WAITING = 10, DRIVING = 20, STANDBY = 30, LOADING_STARTED = 40, LOADING_DONE = 45,
            UNLOADING_STARTED = 50, UNLOADING_DONE = 55, STOPPED = 60;
    static final int LOADING = 10, UNLOADING = 20;

    // ---- seed and state types (field names follow seed.json) ----

    static final class Seed {
        Settings settings;
        Map<String, String> cargoStates, addressStates, addressStatuses, addressTypes, personTypes, areas;
        List<Version> versions;
        List<Store> stores;
        List<BusinessCategory> businessCategories;
        Item country;
        List<Item> states, cities, products, packaging, carCategories, carTypes;
        List<Place> places;
        List<Car> cars;
        List<Driver> drivers;
        List<Cargo> cargoes;
        List<Reward> rewards;
        List<PointEntry> pointHistory;
        List<Tag> messageTypes, messageTags;
        List<Message> messages;
        List<Faq> faq;
    }

    static final class Settings {
        int smsCodeTimeout = 120, deliveryPoints = 10;
        String mapboxToken, negotiableTitle, allTitle, noneTitle;
    }

    static final class Version {
        String name;
        boolean required;
        List<String> changes = new ArrayList<>();
    }

    static final class Store {
        String url, name, icon;
    }

    static final class BusinessCategory {
        int businessCategory;
        String name, displayName;
    }

    static final class Item {
        int id, parentId;
        String name;
        Double latitude, longitude;
    }

    static final class Place {
        String title, address, category, type, region, neighbourhood;
        double latitude, longitude;
    }

    static final class Plaque {
        String smallSection, bigSection, letterSection, citySection;
        Integer type;
    }

    static final class Car {
        int id;
        String smartNumber;
        boolean isReady;
        Integer categoryId, typeId, driverRole;
        Plaque plaque;
    }

    static final class Driver {
        int id;
        long userId, point;
        String mobile, firstName, lastName, nationalCode, licenseNumber, smartCode, avatar, pushToken;
        boolean gender;
        Float rate;
        Integer carId;
        Set<Long> ignored = new HashSet<>(), rejected = new HashSet<>();
        Set<String> seen = new HashSet<>();
        List<JsonElement> gps = new ArrayList<>();
        List<Claim> claims = new ArrayList<>();
    }

    static final class Claim {
        String rewardId, discountCode;
    }

    static final class Owner {
        Integer id;
        String image, name, mobile;
    }

    static final class Person {
        int type;
        Integer id;
        String signature, nationalCode, comment, image, name, surname, mobile;
    }

    static final class Address {
        int id, type, cityId;
        int currentState = ADDRESS_WAITING, currentStatus = WAITING;
        String address, plaque, unit, deliverCode;
        Integer floor;
        Double latitude, longitude;
        Person person;
        List<JsonObject> reports = new ArrayList<>();
    }

    static final class Cargo {
        long id;
        int category, productId, packageTypeId, carCategoryId, carTypeId, carCount, currentState;
        double weight;
        Long amount;
        String weightUnit, amountUnit, loadAt, createdAt, hsCode, assignDescription, ownerDescription;
        boolean isSpecial, isTransit, hasMsds;
        Integer driverId;
        Owner ownerUser, ownerCompany, freight;
        List<Address> addresses = new ArrayList<>();
    }

    static final class Reward {
        String id, title, description, expiry, icon;
        int type, priority, point;
        boolean active;
    }

    static final class PointEntry {
        String id, title, description, icon, type;
        int driverId, point, operation;
    }

    static final class Tag {
        String id, name;
    }

    static final class Message {
        String id, tag, image, title, body, date;
        int type;
        Integer driverId;
    }

    static final class Faq {
        String question, answer;
    }

    /** What search requests carry (the app's CargoesSendData). */
    static final class SearchRequest {
        Double topCornerLatitude, topCornerLongitude, bottomCornerLatitude, bottomCornerLongitude, latitude, longitude;
        Integer currentState, sortOrder = 110, cargoId, cargoCarId, businessCategory, originCityId, destinationCityId;
        Integer minAmount, maxAmount, productId, packageTypeId, carCategoryId, carTypeId;
        Double minWeight, maxWeight;
        String keyword, shouldLoadAt;
        Boolean isTransit;
        int page = 1, pageSize = 20;
    }

    /** What the core lookups carry (the app's FilterBody). */
    static final class FilterRequest {
        String keyword;
        Integer parentId;
        boolean withItemAll, withItemNone;
    }

    static final class Session {
        String token, refreshToken, deviceId;
        int driverId;
    }

    private static final class Pending {
        String mobile, code;
        long expiresAt;
    }

    private final Seed s;
    private final String cdnUrl;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Session> byToken = new HashMap<>(), byRefreshToken = new HashMap<>();
    private final Map<String, Pending> pending = new HashMap<>();
    private final Map<String, JsonObject> devices = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<JsonObject> contactMessages = new ArrayList<>();
    private int nextId = 1000;

    Backend(String seedJson, String cdnUrl) {
        this.s = BackendServer.GSON.fromJson(seedJson, Seed.class);
        this.cdnUrl = cdnUrl;
    }

    Session session(String token) {
        return token == null ? null : byToken.get(token);
    }

    byte[] file(String path) {
        return files.get(path);
    }

    // ---- auth ----

    Reply config(Request r) {
        JsonObject body = r.object();
        String device = r.header("DeviceId");
        if (device != null) devices.put(device, body);
        String app = r.header("AppVersion") != null ? r.header("AppVersion") : str(body, "versionName");
        if (app == null) throw new ApiException(400, "The AppVersion header is required");
        Version latest = null;
        List<String> changes = new ArrayList<>();
        boolean required = false;
        for (Version v : s.versions) {
            if (latest == null || compareVersions(v.name, latest.name) > 0) latest = v;
            if (compareVersions(v.name, app) > 0) {
                changes.addAll(v.changes);
                required |= v.required;
            }
        }
        boolean available = latest != null && compareVersions(latest.name, app) > 0;
        return new Reply(available ? "A new version is available" : "The app is up to date", obj(
                "authenticated", r.session != null,
                "requiredUpdate", required,
                "updateAvailable", available,
                "updateVersionName", latest == null ? app : latest.name,
                "mapboxToken", s.settings.mapboxToken,
                "cdnUrl", cdnUrl,
                "changes", changes,
                "stores", s.stores,
                "businessCategories", s.businessCategories));
    }

    Reply signUp(Request r) {
        String device = deviceId(r);
        String mobile = str(r.object(), "phoneNumber");
        if (mobile == null || !mobile.trim().matches("09\\d{9}")) {
            throw new ApiException(422, "The mobile number must be 11 digits starting with 09", Map.of("phoneNumber", "invalid"));
        }
        return sendCode(device, mobile.trim());
    }

    Reply signUpRetry(Request r) {
        Pending p = pending.get(deviceId(r));
        if (p == null) throw new ApiException(422, "No sign-up is pending for this device; send the mobile number first");
        return sendCode(deviceId(r), p.mobile);
    }

    private Reply sendCode(String device, String mobile) {
        Pending p = new Pending();
        p.mobile = mobile;
        p.code = String.format("%04d", random.nextInt(10000));
        p.expiresAt = System.currentTimeMillis() + s.settings.smsCodeTimeout * 1000L;
        pending.put(device, p);
        return new Reply("The code was sent to " + mobile, obj("codeTimeOut", s.settings.smsCodeTimeout, "smsCode", p.code));
    }

    Reply login(Request r) {
        String device = deviceId(r);
        String code = str(r.object(), "code");
        if (code == null || code.isBlank()) throw new ApiException(422, "The code is required", Map.of("code", "required"));
        Pending p = pending.get(device);
        if (p == null) throw new ApiException(422, "No sign-up is pending for this device; send the mobile number first");
        if (System.currentTimeMillis() > p.expiresAt) throw new ApiException(422, "The code has expired; ask for a new one");
        if (!p.code.equals(code.trim())) throw new ApiException(422, "The code is wrong", Map.of("code", "wrong"));
        pending.remove(device);
        Driver d = s.drivers.stream().filter(x -> p.mobile.equals(x.mobile)).findFirst().orElse(null);
        if (d == null) {
            d = new Driver();
            d.id = nextId++;
            d.userId = nextId++;
            d.mobile = p.mobile;
            s.drivers.add(d);
        }
        Session n = newSession(d.id, device);
        return new Reply("Logged in", obj("token", n.token, "refreshToken", n.refreshToken,
                "payload", payload(d), "businessCategories", s.businessCategories));
    }

    Reply refreshToken(Request r) {
        Session old = byRefreshToken.remove(r.requiredPart("RefreshToken"));
        if (old == null) throw new ApiException(401, "The refresh token is not valid; log in again");
        byToken.remove(old.token);
        Session n = newSession(old.driverId, old.deviceId);
        return new Reply("Token refreshed", obj("token", n.token, "refreshToken", n.refreshToken));
    }

    Reply logOut(Request r) {
        byToken.remove(r.session.token);
        byRefreshToken.remove(r.session.refreshToken);
        return new Reply("Logged out", null);
    }

    private Session newSession(int driverId, String deviceId) {
        Session n = new Session();
        n.token = randomHex(32);
        n.refreshToken = randomHex(32);
        n.driverId = driverId;
        n.deviceId = deviceId;
        byToken.put(n.token, n);
        byRefreshToken.put(n.refreshToken, n);
        return n;
    }

    private static String deviceId(Request r) {
        String d = r.header("DeviceId");
        if (d == null || d.isBlank()) throw new ApiException(400, "The DeviceId header is required");
        return d;
    }

    private Map<String, Object> payload(Driver d) {
        Car c = car(d);
        return obj(
                "user", obj("id", d.userId, "isCompleteProfile", isComplete(d), "firstName", d.firstName,
                        "lastName", d.lastName, "fullName", fullName(d), "gender", d.gender, "avatar", d.avatar,
                        "mobile", d.mobile, "rate", d.rate, "point", d.point),
                "driver", obj("id", d.id, "licenseNumber", d.licenseNumber, "smartCode", d.smartCode),
                "car", c == null ? null : obj("id", c.id,
                        "plaqueType", c.plaque == null || c.plaque.type == null ? 0 : c.plaque.type,
                        "categoryName", name(s.carCategories, c.categoryId), "typeName", name(s.carTypes, c.typeId),
                        "plaqueTitle", c.plaque == null ? null : c.plaque.smallSection + " " + c.plaque.letterSection + " " + c.plaque.bigSection,
                        "plaqueCity", c.plaque == null ? null : c.plaque.citySection,
                        "smartNumber", c.smartNumber, "isReady", c.isReady, "driverRole", c.driverRole));
    }

    // ---- core and location lookups ----

    Reply core(Request r, String list) {
        FilterRequest f = parse(r, FilterRequest.class);
        List<Item> items;
        List<Item> parents = null;
        switch (list) {
            case "states" -> { items = s.states; parents = List.of(s.country); }
            case "cities" -> { items = s.cities; parents = s.states; }
            case "packaging" -> { items = s.packaging; parents = s.products; }
            case "car-types" -> { items = s.carTypes; parents = s.carCategories; }
            case "products" -> items = s.products;
            default -> items = s.carCategories;
        }
        List<Map<String, Object>> out = new ArrayList<>();
        int parentId = f.parentId == null ? 0 : f.parentId;
        if (f.withItemAll) out.add(filterItem(parentId, 0, s.settings.allTitle, ""));
        if (f.withItemNone) out.add(filterItem(parentId, -1, s.settings.noneTitle, ""));
        for (Item i : items) {
            // Top-level lists (products, car categories) have no parent, so parentId does not filter them.
            if (parents != null && f.parentId != null && i.parentId != f.parentId) continue;
            String parentName = parents == null ? "" : Objects.toString(name(parents, i.parentId), "");
            // The app sends the sheet's search text along when it opens a parent's items, so for
            // cities, packaging and car types a match on the parent's name keeps all its items.
            boolean parentMatches = f.parentId != null && parents != null && !list.equals("states")
                    && contains(parentName, f.keyword);
            if (!contains(i.name, f.keyword) && !parentMatches) continue;
            out.add(filterItem(i.parentId, i.id, i.name, parentName));
        }
        return new Reply(null, out);
    }

    private static Map<String, Object> filterItem(int parentId, int id, String name, String parentName) {
        return obj("parentId", parentId, "id", id, "name", name, "parentName", parentName, "title", name, "isSelected", false);
    }

    Reply locationStates(Request r) {
        int countryId = intQuery(r, "countryId");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Item i : s.states) {
            if (i.parentId == countryId) out.add(place(i));
        }
        return new Reply(null, out);
    }

    Reply locationCities(Request r) {
        int stateId = intQuery(r, "stateId");
        boolean force = !"false".equalsIgnoreCase(r.query.get("forceGeoLocation"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Item i : s.cities) {
            if (i.parentId == stateId && (!force || i.latitude != null && i.longitude != null)) out.add(place(i));
        }
        return new Reply(null, out);
    }

    private Map<String, Object> place(Item i) {
        return obj("id", i.id, "name", i.name, "latitude", i.latitude == null ? 0.0 : i.latitude,
                "longitude", i.longitude == null ? 0.0 : i.longitude, "countryName", s.country.name, "isClicked", false);
    }

    Reply locationSearch(Request r) {
        String key = r.query.get("Key");
        if (key == null || key.isBlank()) throw new ApiException(400, "The Key query parameter is required", Map.of("Key", "required"));
        List<Map<String, Object>> cities = new ArrayList<>();
        for (Item c : s.cities) {
            if (contains(c.name, key) && c.latitude != null) {
                cities.add(obj("stateName", name(s.states, c.parentId), "latitude", c.latitude, "longitude", c.longitude,
                        "id", c.id, "name", c.name));
            }
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Place p : s.places) {
            if (contains(p.title, key) || contains(p.address, key) || contains(p.region, key)) {
                items.add(obj("address", p.address, "category", p.category,
                        "location", obj("lat", p.latitude, "lng", p.longitude), "neighbourhood", p.neighbourhood,
                        "region", p.region, "title", p.title, "type", p.type));
            }
        }
        return new Reply(null, obj("cities", cities, "Item", items));
    }

    // ---- cargo searches ----

    Reply search(Request r, String scope) {
        SearchRequest q = parse(r, SearchRequest.class);
        Driver d = driver(r);
        if (q.page < 1 || q.pageSize < 1 || q.pageSize > 100) {
            throw new ApiException(422, "page must be 1 or more and pageSize 1 to 100", Map.of("page", String.valueOf(q.page), "pageSize", String.valueOf(q.pageSize)));
        }
        int sort = q.sortOrder == null ? 110 : q.sortOrder;
        if (sort != 110 && sort != 120 && sort != 130 && sort != 140) {
            throw new ApiException(422, "Unknown sortOrder " + sort + " (110 newest, 120 soonest, 130 most expensive, 140 nearest)", Map.of("sortOrder", "unknown"));
        }
        if (sort == 140 && (q.latitude == null || q.longitude == null)) {
            throw new ApiException(422, "Sorting by distance needs latitude and longitude", Map.of("latitude", "required", "longitude", "required"));
        }
        boolean box = q.topCornerLatitude != null && q.topCornerLongitude != null && q.bottomCornerLatitude != null && q.bottomCornerLongitude != null;
        if (scope.equals("around") && !box) {
            throw new ApiException(422, "The area (top and bottom corner latitude and longitude) is required", Map.of("topCornerLatitude", "required"));
        }
        List<Cargo> found = new ArrayList<>();
        Map<Long, Integer> shownState = new HashMap<>();
        for (Cargo c : s.cargoes) {
            Integer state = stateFor(c, d, scope);
            if (state == null || !matches(c, q, state)) continue;
            if (box && !inBox(origin(c), q)) continue;
            found.add(c);
            shownState.put(c.id, state);
        }
        Comparator<Cargo> order = switch (sort) {
            case 120 -> Comparator.comparing((Cargo c) -> c.loadAt);
            case 130 -> Comparator.comparing((Cargo c) -> c.amount == null ? -1 : c.amount).reversed();
            case 140 -> Comparator.comparingDouble((Cargo c) -> distanceKm(origin(c), q.latitude, q.longitude));
            default -> Comparator.comparing((Cargo c) -> c.createdAt).reversed();
        };
        found.sort(order.thenComparing(c -> c.id));
        int count = found.size();
        List<Map<String, Object>> results = new ArrayList<>();
        for (int i = (q.page - 1) * q.pageSize; i < Math.min(count, q.page * q.pageSize); i++) {
            results.add(searchResult(found.get(i)));
        }
        return new Reply(null, obj("results", results, "page", q.page, "pages", (count + q.pageSize - 1) / q.pageSize,
                "size", q.pageSize, "count", count, "countFa", persianDigits(String.valueOf(count))));
    }

    /** The state a cargo shows in a scope for this driver, or null when the scope does not list it. */
    private static Integer stateFor(Cargo c, Driver d, String scope) {
        boolean mine = c.driverId != null && c.driverId == d.id;
        switch (scope) {
            case "active":
                return mine && (c.currentState == RESERVED || c.currentState == ACCEPTED || c.currentState == IN_TRANSIT) ? c.currentState : null;
            case "archive":
                if (mine && c.currentState == DELIVERED) return DELIVERED;
                return d.rejected.contains(c.id) ? REJECTED : null;
            case "special":
                return c.currentState == OPEN && c.isSpecial && !d.ignored.contains(c.id) ? OPEN : null;
            default:
                return c.currentState == OPEN && !d.ignored.contains(c.id) ? OPEN : null;
        }
    }

    private boolean matches(Cargo c, SearchRequest q, int state) {
        Address origin = origin(c);
        if (q.cargoId != null && c.id != q.cargoId) return false;
        if (q.currentState != null && !statusMatches(c, state, q.currentState)) return false;
        if (q.businessCategory != null && c.category != q.businessCategory) return false;
        if (q.originCityId != null && (origin == null || origin.cityId != q.originCityId)) return false;
        if (q.destinationCityId != null && c.addresses.stream().noneMatch(a -> a.type == UNLOADING && a.cityId == q.destinationCityId)) return false;
        if (q.productId != null && c.productId != q.productId) return false;
        // Id 0 is the "all" item of the packaging and car type lists (withItemAll): no narrowing.
        if (q.packageTypeId != null && q.packageTypeId != 0 && c.packageTypeId != q.packageTypeId) return false;
        if (q.carCategoryId != null && c.carCategoryId != q.carCategoryId) return false;
        if (q.carTypeId != null && q.carTypeId != 0 && c.carTypeId != q.carTypeId) return false;
        if (q.isTransit != null && c.isTransit != q.isTransit) return false;
        if ((q.minAmount != null || q.maxAmount != null) && c.amount == null) return false;
        if (q.minAmount != null && c.amount < q.minAmount) return false;
        if (q.maxAmount != null && c.amount > q.maxAmount) return false;
        if (q.minWeight != null && c.weight < q.minWeight) return false;
        if (q.maxWeight != null && c.weight > q.maxWeight) return false;
        if (q.shouldLoadAt != null && !q.shouldLoadAt.isBlank() && !datePart(c.loadAt).equals(datePart(q.shouldLoadAt))) return false;
        if (q.keyword != null && !q.keyword.isBlank()) {
            StringBuilder text = new StringBuilder().append(c.id).append(' ')
                    .append(name(s.products, c.productId)).append(' ').append(name(s.packaging, c.packageTypeId)).append(' ')
                    .append(name(s.carTypes, c.carTypeId)).append(' ').append(name(s.carCategories, c.carCategoryId));
            for (Owner o : new Owner[]{c.ownerUser, c.ownerCompany, c.freight}) if (o != null) text.append(' ').append(o.name);
            for (Address a : c.addresses) text.append(' ').append(name(s.cities, a.cityId)).append(' ').append(a.address);
            if (!contains(text.toString(), q.keyword)) return false;
        }
        return true;
    }

    /**
     * The history tabs' status filter sends the app's codes: 150 accepted, 155 in transit or one of its
     * address statuses (20 to 55), 160 rejected, 195 lost (never here), 200 delivered.
     */
    private static boolean statusMatches(Cargo c, int state, int code) {
        return switch (code) {
            case 150 -> state == ACCEPTED;
            case 155 -> state == IN_TRANSIT;
            case 160 -> state == REJECTED;
            case 200 -> state == DELIVERED;
            case DRIVING, STANDBY, LOADING_STARTED, LOADING_DONE, UNLOADING_STARTED, UNLOADING_DONE ->
                    state == IN_TRANSIT && c.addresses.stream().anyMatch(a -> a.currentStatus == code);
            default -> false;
        };
    }

    private static boolean inBox(Address a, SearchRequest q) {
        if (a == null || a.latitude == null || a.longitude == null) return false;
        return a.latitude >= Math.min(q.topCornerLatitude, q.bottomCornerLatitude) && a.latitude <= Math.max(q.topCornerLatitude, q.bottomCornerLatitude)
                && a.longitude >= Math.min(q.topCornerLongitude, q.bottomCornerLongitude) && a.longitude <= Math.max(q.topCornerLongitude, q.bottomCornerLongitude);
    }

    private static double distanceKm(Address a, double lat, double lng) {
        if (a == null || a.latitude == null || a.longitude == null) return Double.MAX_VALUE;
        double dLat = Math.toRadians(a.latitude - lat), dLng = Math.toRadians(a.longitude - lng);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(a.latitude)) * Math.pow(Math.sin(dLng / 2), 2);
        return 12742 * Math.asin(Math.sqrt(h));
    }

    private Map<String, Object> searchResult(Cargo c) {
        Address first = c.addresses.isEmpty() ? null : c.addresses.get(0);
        Address last = c.addresses.isEmpty() ? null : c.addresses.get(c.addresses.size() - 1);
        return obj("id", c.id, "category", c.category, "area", area(c), "weight", Math.round(c.weight), "weightUnit", c.weightUnit,
                "productName", name(s.products, c.productId), "packageTypeName", name(s.packaging, c.packageTypeId),
                "firstCity", first == null ? null : name(s.cities, first.cityId), "lastCity", last == null ? null : name(s.cities, last.cityId),
                "shouldLoadAt", c.loadAt.replace('T', ' '), "carTypeId", c.carTypeId, "carTypeName", name(s.carTypes, c.carTypeId),
                "carCount", String.valueOf(c.carCount), "amount", amount(c), "amountUnit", c.amountUnit,
                "isSpecial", c.isSpecial, "isTransit", c.isTransit,
                "firstLocationLatitude", coordinate(first, true), "firstLocationLongitude", coordinate(first, false),
                "lastLocationLatitude", coordinate(last, true), "lastLocationLongitude", coordinate(last, false));
    }

    // ---- cargo details and actions ----

    Reply cargoDetails(Request r) {
        JsonObject b = r.object();
        if (!b.has("id") || b.get("id").isJsonNull()) throw new ApiException(400, "id is required", Map.of("id", "required"));
        Cargo c = cargo(b.get("id").getAsLong());
        Driver d = driver(r);
        int state;
        if (c.driverId != null && c.driverId == d.id) state = c.currentState;
        else if (c.currentState == OPEN) state = OPEN;
        else if (d.rejected.contains(c.id)) state = REJECTED;
        else throw new ApiException(403, "This cargo is taken by another driver");
        return new Reply(null, detail(c, state));
    }

    Reply reserve(Request r) {
        JsonObject b = r.object();
        Long id = lng(b, "cargoId");
        Long category = lng(b, "businessCategory");
        if (id == null || category == null) throw new ApiException(400, "cargoId and businessCategory are required");
        Cargo c = cargo(id);
        Driver d = driver(r);
        if (c.currentState != OPEN) throw new ApiException(409, "This cargo is no longer available");
        if (c.category != category) throw new ApiException(422, "The cargo is not of business category " + category, Map.of("businessCategory", "mismatch"));
        requireCompleteProfile(d);
        take(c, d, RESERVED);
        return new Reply("Cargo " + c.id + " reserved", null);
    }

    Reply accept(Request r) {
        Cargo c = cargo(r.longPart("request.Id"));
        Driver d = driver(r);
        boolean mine = c.driverId != null && c.driverId == d.id;
        if (mine && c.currentState != RESERVED) throw new ApiException(409, "You have already accepted this cargo");
        if (!mine && c.currentState != OPEN) throw new ApiException(409, "This cargo is no longer available");
        requireCompleteProfile(d);
        take(c, d, ACCEPTED);
        for (Address a : c.addresses) {
            a.currentState = ADDRESS_ACTIVE;
            a.currentStatus = WAITING;
        }
        return new Reply("Cargo " + c.id + " accepted", null);
    }

    private static void take(Cargo c, Driver d, int state) {
        c.currentState = state;
        c.driverId = d.id;
        d.ignored.remove(c.id);
        d.rejected.remove(c.id);
    }

    Reply reject(Request r) {
        Cargo c = cargo(r.longPart("request.Id"));
        Driver d = driver(r);
        if (c.driverId == null || c.driverId != d.id) throw new ApiException(409, "This cargo is not reserved or accepted by you");
        if (c.currentState != RESERVED && c.currentState != ACCEPTED) throw new ApiException(409, "The trip has started, so the cargo can't be rejected");
        c.currentState = OPEN;
        c.driverId = null;
        for (Address a : c.addresses) {
            a.currentState = ADDRESS_WAITING;
            a.currentStatus = WAITING;
        }
        d.rejected.add(c.id);
        return new Reply("Cargo " + c.id + " rejected", null);
    }

    Reply ignore(Request r) {
        Cargo c = cargo(r.longPart("request.Id"));
        Driver d = driver(r);
        if (c.currentState != OPEN) throw new ApiException(409, "Only an open cargo can be ignored");
        d.ignored.add(c.id);
        return new Reply("Cargo " + c.id + " will not be shown again", null);
    }

    Reply driving(Request r) {
        Target t = target(r);
        for (Address a : t.cargo.addresses) {
            if (a != t.address && a.currentStatus != WAITING && a.currentState == ADDRESS_ACTIVE) {
                throw new ApiException(409, "Finish the work at " + a.address + " first");
            }
        }
        move(t, Set.of(WAITING, STANDBY, STOPPED), DRIVING);
        t.cargo.currentState = IN_TRANSIT;
        return action(t, "On the way to " + t.address.address);
    }

    Reply standby(Request r) {
        Target t = target(r);
        move(t, Set.of(DRIVING), STANDBY);
        return action(t, "Car sleep recorded");
    }

    Reply stop(Request r) {
        Target t = target(r);
        Integer hours = r.intPartOrNull("request.Hours");
        if (hours != null && hours < 0) throw new ApiException(422, "Hours can't be negative", Map.of("Hours", "negative"));
        move(t, Set.of(DRIVING, STANDBY), STOPPED);
        JsonObject report = new JsonObject();
        report.addProperty("kind", "stop");
        report.addProperty("hours", hours);
        report.addProperty("reason", r.part("request.Reason"));
        t.address.reports.add(report);
        // The title repeats the report, so the driver (and a test) sees what was recorded.
        return action(t, "Stop reported: " + report);
    }

    Reply incident(Request r) {
        Target t = target(r);
        if (!Set.of(DRIVING, STANDBY, STOPPED, LOADING_STARTED, UNLOADING_STARTED).contains(t.address.currentStatus)) {
            throw new ApiException(409, "An incident can be reported only on the way or during loading and unloading");
        }
        JsonObject report = new JsonObject();
        report.addProperty("kind", "incident");
        Map<String, String> errors = new LinkedHashMap<>();
        for (String k : new String[]{"HaveHumanInjury", "HaveRobbery", "HaveCargoDamage", "HaveCarDamage"}) {
            report.addProperty(k, Boolean.parseBoolean(r.part("request." + k)));
        }
        for (String k : new String[]{"HumanInjuryPercent", "CargoRobberyPercent", "CargoDamagePercent", "CarDamagePercent"}) {
            Integer p = r.intPartOrNull("request." + k);
            if (p != null && (p < 0 || p > 100)) errors.put(k, "must be 0 to 100");
            report.addProperty(k, p);
        }
        if (!errors.isEmpty()) throw new ApiException(422, "Percentages must be 0 to 100", errors);
        report.addProperty("Detail", r.part("request.Detail"));
        t.address.reports.add(report);
        return action(t, "Incident reported: " + report);
    }

    Reply operationStart(Request r, int type) {
        Target t = target(r);
        if (t.address.type != type) throw new ApiException(422, "This is not " + (type == LOADING ? "a loading" : "an unloading") + " address");
        if (type == UNLOADING && t.cargo.addresses.stream().anyMatch(a -> a.type == LOADING && a.currentStatus != LOADING_DONE)) {
            throw new ApiException(409, "Finish loading before unloading");
        }
        String code = r.part("DeliveryCode");
        if (t.address.deliverCode != null && !t.address.deliverCode.equals(code == null ? null : code.trim())) {
            throw new ApiException(422, "The delivery code is wrong", Map.of("DeliveryCode", "wrong"));
        }
        move(t, Set.of(DRIVING, STANDBY, STOPPED), type == LOADING ? LOADING_STARTED : UNLOADING_STARTED);
        JsonObject signer = new JsonObject();
        String whole = r.part("Signer");
        if (whole != null && whole.trim().startsWith("{")) signer = BackendServer.GSON.fromJson(whole, JsonObject.class);
        Person p = person(t.address);
        p.name = firstNonNull(blankToNull(r.part("Signer.Name")), str(signer, "firstName"), p.name);
        p.surname = firstNonNull(blankToNull(r.part("Signer.Surname")), str(signer, "lastName"), p.surname);
        p.mobile = firstNonNull(blankToNull(r.part("Signer.Mobile")), str(signer, "mobile"), p.mobile);
        p.nationalCode = firstNonNull(blankToNull(r.part("Signer.NationalCode")), str(signer, "nationalCode"), p.nationalCode);
        p.comment = firstNonNull(blankToNull(r.part("Signer.Comment")), str(signer, "comment"), p.comment);
        return action(t, type == LOADING ? "Loading started" : "Unloading started");
    }

    Reply operationFinished(Request r, int type) {
        Target t = target(r);
        if (t.address.type != type) throw new ApiException(422, "This is not " + (type == LOADING ? "a loading" : "an unloading") + " address");
        byte[] signature = r.file("request.signature");
        if (type == UNLOADING && signature == null) throw new ApiException(422, "The receiver's signature is required", Map.of("signature", "required"));
        move(t, Set.of(type == LOADING ? LOADING_STARTED : UNLOADING_STARTED), type == LOADING ? LOADING_DONE : UNLOADING_DONE);
        t.address.currentState = ADDRESS_DONE;
        if (signature != null) {
            String path = "signatures/" + t.cargo.id + "-" + t.address.id + ".jpg";
            files.put(path, signature);
            person(t.address).signature = path;
        }
        String title = type == LOADING ? "Loading finished" : "Unloading finished";
        if (t.cargo.addresses.stream().allMatch(a -> a.currentState == ADDRESS_DONE)) {
            t.cargo.currentState = DELIVERED;
            Driver d = driver(r);
            d.point += s.settings.deliveryPoints;
            PointEntry e = new PointEntry();
            e.id = "p" + nextId++;
            e.driverId = d.id;
            e.title = "Cargo " + t.cargo.id + " delivered";
            e.description = "Points for a delivered cargo";
            e.icon = "points/delivery.png";
            e.type = "delivery";
            e.point = s.settings.deliveryPoints;
            e.operation = 1;
            s.pointHistory.add(e);
            title = "Cargo " + t.cargo.id + " delivered";
        }
        return action(t, title);
    }

    private record Target(Cargo cargo, Address address) {
    }

    /** The driver's active cargo and one of its addresses, from the Id and AddressId parts. */
    private Target target(Request r) {
        Cargo c = cargo(r.longPart("request.Id"));
        long addressId = r.longPart("request.AddressId");
        Driver d = driver(r);
        if (c.driverId == null || c.driverId != d.id || (c.currentState != ACCEPTED && c.currentState != IN_TRANSIT)) {
            throw new ApiException(409, "Cargo " + c.id + " is not an active cargo of yours");
        }
        Address a = c.addresses.stream().filter(x -> x.id == addressId).findFirst()
                .orElseThrow(() -> new ApiException(404, "Cargo " + c.id + " has no address " + addressId));
        return new Target(c, a);
    }

    private void move(Target t, Set<Integer> from, int to) {
        if (!from.contains(t.address.currentStatus)) {
            throw new ApiException(409, "Not allowed while the address is '" + title(s.addressStatuses, t.address.currentStatus) + "'");
        }
        t.address.currentStatus = to;
    }

    private Reply action(Target t, String title) {
        return new Reply(title, obj("startGpsService", t.cargo.currentState == IN_TRANSIT, "address", address(t.cargo, t.address)));
    }

    private static Person person(Address a) {
        if (a.person == null) {
            a.person = new Person();
            a.person.type = a.type;
        }
        return a.person;
    }

    private void requireCompleteProfile(Driver d) {
        if (isComplete(d)) return;
        // The error keys name what to complete; the app then offers the edit-profile screen.
        Map<String, String> errors = new LinkedHashMap<>();
        if (d.firstName == null || d.lastName == null || d.nationalCode == null) errors.put("DriverIssue03", "driver profile incomplete");
        Car c = car(d);
        if (c == null || c.categoryId == null || c.typeId == null || c.plaque == null) errors.put("CarIssue04", "car incomplete");
        throw new ApiException(403, "Complete your profile and car before taking cargoes", errors);
    }

    private Map<String, Object> detail(Cargo c, int state) {
        List<Map<String, Object>> addresses = new ArrayList<>();
        for (Address a : c.addresses) addresses.add(address(c, a));
        String[] at = c.loadAt.split("T");
        return obj("id", c.id, "category", c.category, "categoryTitle", businessCategoryTitle(c.category),
                "area", area(c), "areaTitle", title(s.areas, area(c)), "weight", c.weight, "weightUnit", c.weightUnit,
                "productId", c.productId, "productName", name(s.products, c.productId),
                "packageTypeId", c.packageTypeId, "packageTypeName", name(s.packaging, c.packageTypeId),
                "shouldLoadAtDate", at[0], "shouldLoadAt", at.length > 1 ? at[1] : "", "carCount", c.carCount,
                "carCategoryId", c.carCategoryId, "carCategoryName", name(s.carCategories, c.carCategoryId),
                "carTypeId", c.carTypeId, "carTypeName", name(s.carTypes, c.carTypeId),
                "amount", amount(c), "amountUnit", c.amountUnit, "currentState", state, "currentStateTitle", title(s.cargoStates, state),
                "ownerUser", c.ownerUser, "ownerCompany", c.ownerCompany, "freight", c.freight,
                "hasMsds", c.hasMsds, "hasHsCode", c.hsCode != null && !c.hsCode.isEmpty(), "hsCode", Objects.toString(c.hsCode, ""),
                "assignDescription", Objects.toString(c.assignDescription, ""), "ownerDescription", c.ownerDescription,
                "addresses", addresses);
    }

    private Map<String, Object> address(Cargo c, Address a) {
        Person p = a.person;
        return obj("id", a.id, "type", a.type, "typeTitle", title(s.addressTypes, a.type),
                "currentState", a.currentState, "currentStateTitle", title(s.addressStates, a.currentState),
                "currentStatus", a.currentStatus, "currentStatusTitle", title(s.addressStatuses, a.currentStatus),
                "cityId", a.cityId, "cityName", name(s.cities, a.cityId), "address", a.address, "plaque", a.plaque,
                "floor", a.floor, "unit", a.unit, "latitude", a.latitude, "longitude", a.longitude,
                "person", p == null ? null : obj("type", p.type, "typeTitle", title(s.personTypes, p.type), "signature", p.signature,
                        "nationalCode", p.nationalCode, "comment", p.comment, "id", p.id, "image", Objects.toString(p.image, ""),
                        "name", Objects.toString(p.name, ""), "surname", Objects.toString(p.surname, ""), "mobile", p.mobile),
                "deliverCode", a.deliverCode, "cargoCurrentState", c.currentState);
    }

    // ---- profile ----

    Reply getProfile(Request r) {
        Driver d = driver(r);
        return new Reply(null, obj("info", obj("image", d.avatar, "firstName", Objects.toString(d.firstName, ""),
                        "lastName", Objects.toString(d.lastName, ""), "gender", d.gender, "nationalCode", d.nationalCode,
                        "smartNumber", d.smartCode),
                "car", carProfile(car(d)),
                // Not read by the app: shows tests, through HTTP, the push token and the points received.
                "pushToken", d.pushToken, "gps", d.gps));
    }

    Reply postProfile(Request r) {
        JsonObject b = r.object();
        JsonObject info = b.has("info") && b.get("info").isJsonObject() ? b.getAsJsonObject("info") : new JsonObject();
        JsonObject carJson = b.has("car") && b.get("car").isJsonObject() ? b.getAsJsonObject("car") : new JsonObject();
        Driver d = driver(r);
        Map<String, String> errors = new LinkedHashMap<>();
        String first = str(info, "firstName"), last = str(info, "lastName"), national = str(info, "nationalCode");
        if (first == null || first.isBlank()) errors.put("info.firstName", "required");
        if (last == null || last.isBlank()) errors.put("info.lastName", "required");
        if (national != null && !national.isBlank() && !national.trim().matches("\\d{10}")) errors.put("info.nationalCode", "must be 10 digits");
        Long categoryId = lng(carJson, "categoryId"), typeId = lng(carJson, "typeId");
        if (categoryId != null && item(s.carCategories, categoryId.intValue()) == null) errors.put("car.categoryId", "unknown");
        Item type = typeId == null ? null : item(s.carTypes, typeId.intValue());
        if (typeId != null && (type == null || categoryId == null || type.parentId != categoryId)) errors.put("car.typeId", "unknown for this category");
        String token = str(b, "refreshToken");
        if (token != null && !token.equals(r.session.refreshToken)) errors.put("refreshToken", "not this session's");
        if (!errors.isEmpty()) throw new ApiException(422, "The profile has errors", errors);

        d.firstName = first.trim();
        d.lastName = last.trim();
        d.gender = bool(info, "gender", d.gender);
        if (national != null && !national.isBlank()) d.nationalCode = national.trim();
        String smart = str(info, "smartNumber");
        if (smart != null && !smart.isBlank()) d.smartCode = smart.trim();
        Car c = car(d);
        if (c == null && categoryId != null) {
            c = new Car();
            c.id = nextId++;
            s.cars.add(c);
            d.carId = c.id;
        }
        if (c != null) {
            if (categoryId != null) c.categoryId = categoryId.intValue();
            if (typeId != null) c.typeId = typeId.intValue();
            String carSmart = str(carJson, "smartNumber");
            if (carSmart != null && !carSmart.isBlank()) c.smartNumber = carSmart.trim();
            c.isReady = bool(carJson, "isReady", c.isReady);
            Long role = lng(carJson, "driverRole");
            if (role != null) c.driverRole = role.intValue();
            if (carJson.has("plaque") && carJson.get("plaque").isJsonObject()) {
                Plaque p = BackendServer.GSON.fromJson(carJson.get("plaque"), Plaque.class);
                if (p.smallSection != null && p.bigSection != null && p.letterSection != null && p.citySection != null) c.plaque = p;
            }
        }
        // The profile is part of the session, so saving it hands out a new token pair.
        byToken.remove(r.session.token);
        byRefreshToken.remove(r.session.refreshToken);
        Session n = newSession(d.id, r.session.deviceId);
        return new Reply(isComplete(d) ? "Profile saved" : "Profile saved; it is still incomplete",
                obj("token", n.token, "refreshToken", n.refreshToken));
    }

    Reply car(Request r) {
        Plaque p = parse(r, Plaque.class);
        Map<String, String> errors = new LinkedHashMap<>();
        if (p.smallSection == null || !p.smallSection.trim().matches("\\d{2}")) errors.put("smallSection", "2 digits");
        if (p.letterSection == null || p.letterSection.isBlank()) errors.put("letterSection", "required");
        if (p.bigSection == null || !p.bigSection.trim().matches("\\d{3}")) errors.put("bigSection", "3 digits");
        if (p.citySection == null || !p.citySection.trim().matches("\\d{2}")) errors.put("citySection", "2 digits");
        if (!errors.isEmpty()) throw new ApiException(422, "The plaque is not valid", errors);
        Driver d = driver(r);
        Car found = s.cars.stream().filter(c -> c.plaque != null && samePlaque(c.plaque, p)).findFirst().orElse(null);
        if (found != null) {
            boolean taken = s.drivers.stream().anyMatch(x -> x != d && Objects.equals(x.carId, found.id));
            if (taken) throw new ApiException(409, "This plaque belongs to another driver's car");
            d.carId = found.id;
            return new Reply("Car found", carProfile(found));
        }
        Car c = new Car();
        c.id = nextId++;
        c.plaque = p;
        s.cars.add(c);
        d.carId = c.id;
        return new Reply("No car is on file with this plaque; it was saved for your profile", null);
    }

    Reply uploadImage(Request r) {
        byte[] image = r.file("file");
        if (image == null || image.length == 0) throw new ApiException(422, "An image file is required", Map.of("file", "required"));
        Driver d = driver(r);
        if (d.avatar != null) files.remove(d.avatar);
        d.avatar = "avatars/" + d.id + "-" + nextId++ + ".jpg";
        files.put(d.avatar, image);
        return new Reply("Profile image saved", d.avatar);
    }

    Reply deleteImage(Request r) {
        Driver d = driver(r);
        if (d.avatar == null) throw new ApiException(404, "There is no profile image");
        files.remove(d.avatar);
        d.avatar = null;
        // The app takes the content as the new image path: empty, no image.
        return new Reply("Profile image deleted", "");
    }

    Reply carGps(Request r) {
        if (!r.json.isJsonArray()) throw new ApiException(400, "The body must be a JSON array of points");
        Map<String, String> errors = new LinkedHashMap<>();
        int i = 0;
        for (JsonElement e : r.json.getAsJsonArray()) {
            JsonObject o = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            if (coordinate(o, "Latitude", 90) == null || coordinate(o, "Longitude", 180) == null || str(o, "LogDate") == null) {
                errors.put("[" + i + "]", "LogDate, Latitude and Longitude are required");
            }
            i++;
        }
        if (!errors.isEmpty()) throw new ApiException(422, "Some points are not valid", errors);
        Driver d = driver(r);
        r.json.getAsJsonArray().forEach(d.gps::add);
        return new Reply(i + " points saved", null);
    }

    Reply gatherGps(Request r) {
        Driver d = driver(r);
        boolean inTransit = s.cargoes.stream().anyMatch(c -> Objects.equals(c.driverId, d.id) && c.currentState == IN_TRANSIT);
        boolean active = s.cargoes.stream().anyMatch(c -> Objects.equals(c.driverId, d.id) && (c.currentState == ACCEPTED || c.currentState == IN_TRANSIT));
        return new Reply(null, obj("saveLocation", inTransit, "killService", !active));
    }

    private Map<String, Object> carProfile(Car c) {
        if (c == null) return null;
        return obj("id", c.id, "smartNumber", c.smartNumber, "isReady", c.isReady,
                "categoryName", name(s.carCategories, c.categoryId), "categoryId", c.categoryId,
                "typeName", name(s.carTypes, c.typeId), "typeId", c.typeId, "plaque", c.plaque, "driverRole", c.driverRole);
    }

    private static boolean samePlaque(Plaque a, Plaque b) {
        return Objects.equals(trim(a.smallSection), trim(b.smallSection)) && Objects.equals(trim(a.bigSection), trim(b.bigSection))
                && Objects.equals(trim(a.letterSection), trim(b.letterSection)) && Objects.equals(trim(a.citySection), trim(b.citySection));
    }

    // ---- customer club ----

    Reply rewards(Request r) {
        Driver d = driver(r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Reward w : s.rewards) {
            boolean claimed = d.claims.stream().anyMatch(c -> c.rewardId.equals(w.id));
            out.add(reward(w, null, w.active && !claimed && !expired(w)));
        }
        return new Reply(null, out);
    }

    Reply historyRewards(Request r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Claim c : driver(r).claims) out.add(reward(reward(c.rewardId), c.discountCode, false));
        return new Reply(null, out);
    }

    Reply historyPoints(Request r) {
        Driver d = driver(r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = s.pointHistory.size() - 1; i >= 0; i--) {
            PointEntry e = s.pointHistory.get(i);
            if (e.driverId != d.id) continue;
            out.add(obj("id", e.id, "description", e.description, "title", e.title, "point", e.point,
                    "icon", e.icon, "type", e.type, "operation", e.operation));
        }
        return new Reply(null, out);
    }

    Reply applyReward(Request r) {
        String id = str(r.object(), "id");
        if (id == null) throw new ApiException(400, "id is required", Map.of("id", "required"));
        Reward w = reward(id);
        Driver d = driver(r);
        if (!w.active || expired(w)) throw new ApiException(409, "This reward is not available");
        if (d.claims.stream().anyMatch(c -> c.rewardId.equals(id))) throw new ApiException(409, "You already have this reward");
        if (d.point < w.point) throw new ApiException(422, "Not enough points: you have " + d.point + ", this reward needs " + w.point);
        d.point -= w.point;
        Claim c = new Claim();
        c.rewardId = id;
        c.discountCode = "NB-" + randomHex(6).toUpperCase(Locale.ROOT);
        d.claims.add(c);
        PointEntry e = new PointEntry();
        e.id = "p" + nextId++;
        e.driverId = d.id;
        e.title = w.title;
        e.description = w.description;
        e.icon = w.icon;
        e.type = "reward";
        e.point = w.point;
        e.operation = 2;
        s.pointHistory.add(e);
        return new Reply("Reward received; your code is " + c.discountCode, d.point);
    }

    private Reward reward(String id) {
        return s.rewards.stream().filter(w -> w.id.equals(id)).findFirst()
                .orElseThrow(() -> new ApiException(404, "No reward " + id));
    }

    private static boolean expired(Reward w) {
        return w.expiry != null && w.expiry.compareTo(LocalDate.now().toString()) < 0;
    }

    private static Map<String, Object> reward(Reward w, String code, boolean active) {
        return obj("id", w.id, "title", w.title, "description", w.description, "type", w.type, "priority", w.priority,
                "expiry", w.expiry, "discountCode", code, "icon", w.icon, "point", w.point, "active", active);
    }

    // ---- notifications ----

    Reply messages(Request r) {
        JsonObject b = r.object();
        String keyword = str(b, "keyword"), type = str(b, "type"), category = str(b, "category");
        Driver d = driver(r);
        List<Message> list = new ArrayList<>();
        for (Message m : s.messages) {
            if (m.driverId != null && m.driverId != d.id) continue;
            if (type != null && !type.isBlank() && !type.equals(String.valueOf(m.type))) continue;
            Tag tag = tag(m.tag);
            if (category != null && !category.isBlank() && !category.equals(m.tag) && !(tag != null && category.equals(tag.name))) continue;
            if (keyword != null && !keyword.isBlank() && !contains(m.title + " " + m.body, keyword)) continue;
            list.add(m);
        }
        list.sort(Comparator.comparing((Message m) -> m.date).reversed());
        List<Map<String, Object>> contents = new ArrayList<>();
        for (Message m : list) {
            Tag tag = tag(m.tag);
            String typeTitle = s.messageTypes.stream().filter(t -> t.id.equals(String.valueOf(m.type))).map(t -> t.name).findFirst().orElse("");
            contents.add(obj("type", m.type, "typeTitle", typeTitle, "image", Objects.toString(m.image, ""), "title", m.title,
                    "tag", tag == null ? Objects.toString(m.tag, "") : tag.name, "body", m.body, "id", m.id, "date", m.date,
                    "isSeen", d.seen.contains(m.id), "isShown", false));
        }
        return new Reply(null, obj("contents", contents, "types", s.messageTypes, "tags", s.messageTags));
    }

    Reply seen(Request r) {
        String id = r.requiredPart("Id");
        Driver d = driver(r);
        boolean visible = s.messages.stream().anyMatch(m -> m.id.equals(id) && (m.driverId == null || m.driverId == d.id));
        if (!visible) throw new ApiException(404, "No message " + id);
        d.seen.add(id);
        return new Reply("Message marked as seen", null);
    }

    Reply revoke(Request r) {
        driver(r).pushToken = r.requiredPart("Token");
        return new Reply("Push token saved", null);
    }

    private Tag tag(String id) {
        return s.messageTags.stream().filter(t -> t.id.equals(id)).findFirst().orElse(null);
    }

    // ---- support ----

    Reply contactUs(Request r) {
        JsonObject b = r.object();
        Driver d = r.session == null ? null : driver(r);
        String fullName = firstNonNull(blankToNull(str(b, "fullName")), d == null ? null : fullName(d));
        String mobile = firstNonNull(blankToNull(str(b, "mobile")), d == null ? null : d.mobile);
        String content = blankToNull(str(b, "content"));
        Map<String, String> errors = new LinkedHashMap<>();
        if (fullName == null) errors.put("fullName", "required");
        if (mobile == null) errors.put("mobile", "required");
        if (content == null) errors.put("content", "required");
        if (!errors.isEmpty()) throw new ApiException(422, "Name, mobile number and message are required", errors);
        JsonObject saved = b.deepCopy();
        String code = String.valueOf(10001 + contactMessages.size());
        saved.addProperty("trackingCode", code);
        contactMessages.add(saved);
        return new Reply("Message received", obj("trackingCode", code, "title", "Your message was received",
                "description", "We will answer " + fullName + " at " + mobile + ". Tracking code: " + code));
    }

    Reply faq(Request r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Faq f : s.faq) out.add(obj("question", f.question, "answer", f.answer, "isShown", false));
        return new Reply(null, out);
    }

    // ---- helpers ----

    private Driver driver(Request r) {
        int id = r.session.driverId;
        return s.drivers.stream().filter(d -> d.id == id).findFirst()
                .orElseThrow(() -> new ApiException(401, "The driver of this token no longer exists"));
    }

    private Cargo cargo(long id) {
        return s.cargoes.stream().filter(c -> c.id == id).findFirst()
                .orElseThrow(() -> new ApiException(404, "No cargo " + id));
    }

    private Car car(Driver d) {
        return d.carId == null ? null : s.cars.stream().filter(c -> c.id == d.carId).findFirst().orElse(null);
    }

    private boolean isComplete(Driver d) {
        Car c = car(d);
        return d.firstName != null && d.lastName != null && d.nationalCode != null
                && c != null && c.categoryId != null && c.typeId != null && c.plaque != null;
    }

    private static String fullName(Driver d) {
        return d.firstName == null && d.lastName == null ? null : (Objects.toString(d.firstName, "") + " " + Objects.toString(d.lastName, "")).trim();
    }

    private static Address origin(Cargo c) {
        return c.addresses.stream().filter(a -> a.type == LOADING).findFirst().orElse(null);
    }

    /** 10 within one city, 20 between cities. */
    private static int area(Cargo c) {
        return c.addresses.stream().map(a -> a.cityId).distinct().count() <= 1 ? 10 : 20;
    }

    private String amount(Cargo c) {
        return c.amount == null ? s.settings.negotiableTitle : String.format(Locale.US, "%,d", c.amount);
    }

    private String businessCategoryTitle(int category) {
        for (BusinessCategory b : s.businessCategories) if (b.businessCategory == category) return b.displayName;
        return "";
    }

    private static double coordinate(Address a, boolean latitude) {
        Double v = a == null ? null : latitude ? a.latitude : a.longitude;
        return v == null ? 0.0 : v;
    }

    private static String title(Map<String, String> titles, int code) {
        return Objects.toString(titles.get(String.valueOf(code)), String.valueOf(code));
    }

    private static Item item(List<Item> items, Integer id) {
        if (id == null) return null;
        for (Item i : items) if (i.id == id) return i;
        return null;
    }

    private static String name(List<Item> items, Integer id) {
        Item i = item(items, id);
        return i == null ? null : i.name;
    }

    private static boolean contains(String text, String keyword) {
        return keyword == null || keyword.isBlank() || text != null && text.toLowerCase(Locale.ROOT).contains(keyword.trim().toLowerCase(Locale.ROOT));
    }

    private static String datePart(String dateTime) {
        String t = dateTime.trim();
        return t.length() >= 10 ? t.substring(0, 10) : t;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? digits(x[i]) : 0, q = i < y.length ? digits(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int digits(String s) {
        String d = s.replaceAll("\\D", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }

    private static String persianDigits(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) b.append(c >= '0' && c <= '9' ? (char) ('\u06F0' + (c - '0')) : c);
        return b.toString();
    }

    private String randomHex(int length) {
        StringBuilder b = new StringBuilder();
        while (b.length() < length) b.append(Integer.toHexString(random.nextInt(16)));
        return b.toString();
    }

    private static <T> T parse(Request r, Class<T> type) {
        try {
            T t = BackendServer.GSON.fromJson(r.object(), type);
            return t != null ? t : BackendServer.GSON.fromJson("{}", type);
        } catch (JsonSyntaxException | NumberFormatException e) {
            throw new ApiException(400, "A field has the wrong type: " + e.getMessage());
        }
    }

    private static int intQuery(Request r, String name) {
        try {
            return Integer.parseInt(r.query.get(name));
        } catch (NumberFormatException | NullPointerException e) {
            throw new ApiException(400, "The " + name + " query parameter must be a number", Map.of(name, "required"));
        }
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    private static Long lng(JsonObject o, String k) {
        try {
            return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsLong() : null;
        } catch (RuntimeException e) {
            throw new ApiException(400, k + " must be a number", Map.of(k, "not a number"));
        }
    }

    private static Double coordinate(JsonObject o, String k, double limit) {
        try {
            Double v = o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsDouble() : null;
            return v != null && Math.abs(v) <= limit ? v : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static boolean bool(JsonObject o, String k, boolean fallback) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsBoolean() : fallback;
    }

    private static String trim(String s) {
        return s == null ? null : s.trim();
    }

    private static String blankToNull(String s) {
        return s == null || s.isBlank() ? null : s.trim();
    }

    @SafeVarargs
    private static <T> T firstNonNull(T... values) {
        for (T v : values) if (v != null) return v;
        return null;
    }

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }
}
