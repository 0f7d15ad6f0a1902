package stubs.server;

import cn.com.belreto.whtadmin.web.api.result.announce.GetLatestAnnoucementsResult;
import cn.com.belreto.whtadmin.web.api.result.app.CheckUpdateResult;
import cn.com.belreto.whtadmin.web.api.result.common.GetCargoTypeResult;
import cn.com.belreto.whtadmin.web.api.result.common.GetGateAreaResult;
import cn.com.belreto.whtadmin.web.api.result.common.GetShipLocationResult;
import cn.com.belreto.whtadmin.web.api.result.common.GetShipLockAppReportAttachmentConfigResult;
import cn.com.belreto.whtadmin.web.api.result.common.GetShipLockAppReportServiceStatusResult;
import cn.com.belreto.whtadmin.web.api.result.common.GetShipLockListResult;
import cn.com.belreto.whtadmin.web.api.result.index.LoginResult;
import cn.com.belreto.whtadmin.web.api.result.notify.CountUnreadedNotifyMessageResult;
import cn.com.belreto.whtadmin.web.api.result.ApiResult;
import cn.com.belreto.whtadmin.web.api.result.common.UploadAttachmentCacheResult;
import cn.com.belreto.whtadmin.web.api.vo.announce.AnnouncementListVO;
import cn.com.belreto.whtadmin.web.api.vo.app.AppLatestVersionVO;
import cn.com.belreto.whtadmin.web.api.vo.app.AppLogVO;
import cn.com.belreto.whtadmin.web.api.vo.common.CargoTypeVO;
import cn.com.belreto.whtadmin.web.api.vo.common.GateAreaVO;
import cn.com.belreto.whtadmin.web.api.vo.common.PointVO;
import cn.com.belreto.whtadmin.web.api.vo.common.ShipLockAppReportAttachmentConfigVO;
import cn.com.belreto.whtadmin.web.api.vo.common.ShipLockAppReportServiceStatusVO;
import cn.com.belreto.whtadmin.web.api.vo.common.ShipLockSelectVO;
import cn.com.belreto.whtadmin.web.api.vo.index.AccountInfoVO;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/**
 * Stand-in for the web-API server the app talks to (the real one can't be had): a JDK HttpServer
 * on this machine's loopback, under the web-API root, answering every endpoint the app calls with
 * the project's own result classes as JSON, from data.json beside it. A login opens a session
 * carried by the cookie WHTSESSION; calls that need a session answer HTTP 403 without one.
 * Tests and the start command start it in-process with {@link #start(int, String)}.
 */
public final class WebApiServer {

    private static final String INSTANCE_KEY = "stubs.server.WebApiServer";
    private static final String SESSION_COOKIE = "WHTSESSION";
    private static final int LATEST_ANNOUNCEMENTS = 5;

    private static WebApiServer instance;

    private final Gson gson = new Gson();
    private final HttpServer httpServer;
    private final String root;
    private Data data;
    private final Map<String, Account> sessions = new ConcurrentHashMap<>();
    private final Map<String, byte[]> attachmentCache = new ConcurrentHashMap<>();
    private final List<AppLogVO> uploadedLogs = new CopyOnWriteArrayList<>();

    /** Data file shape. */
    static final class Data {
        List<Account> accounts;
        List<AnnouncementListVO> announcements;
        List<NotifyMessage> notifyMessages;
        List<ShipLockSelectVO> shipLocks;
        List<GateAreaVO> gateAreas;
        List<ShipLockAppReportServiceStatusVO> reportServiceStatus;
        List<ShipLockAppReportAttachmentConfigVO> attachmentConfigs;
        List<CargoTypeVO> cargoTypes;
        LatestVersion latestVersion;
    }

    /** An account of the data file. */
    public static final class Account {
        String loginName;
        String password;
        String accountId;
        String realName;
        String orgName;
        Double shipLongitude;
        Double shipLatitude;
    }

    static final class NotifyMessage {
        String accountId;
        String title;
        boolean read;
    }

    /** The latest app version of the data file. */
    public static final class LatestVersion {
        public long versionCode;
        String versionName;
        String updateLog;
        public boolean forceUpdate;
        String apkFile;
    }

    private WebApiServer(int port, String root) throws IOException {
        this.root = root.endsWith("/") ? root : root + "/";
        reset();
        httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        httpServer.createContext(this.root, this::handle);
        httpServer.setExecutor(Executors.newCachedThreadPool());
        httpServer.start();
    }

    /**
     * Starts the server once per process (a server left by another class loader is stopped
     * first), or returns the running one.
     */
    public static synchronized WebApiServer start(int port, String root) {
        if (instance == null) {
            Object previous = System.getProperties().get(INSTANCE_KEY);
            if (previous instanceof HttpServer) {
                ((HttpServer) previous).stop(0);
            }
            try {
                instance = new WebApiServer(port, root);
            } catch (IOException e) {
                throw new IllegalStateException("web-API stand-in can't listen on port " + port, e);
            }
            System.getProperties().put(INSTANCE_KEY, instance.httpServer);
        }
        return instance;
    }

    public static synchronized void stop() {
        if (instance != null) {
            instance.httpServer.stop(0);
            System.getProperties().remove(INSTANCE_KEY);
            instance = null;
        }
    }

    /**
     * Reloads the data file and forgets sessions, attachments and logs.
     */
    public synchronized void reset() {
        try (InputStreamReader reader = new InputStreamReader(WebApiServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            data = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson(reader, Data.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        sessions.clear();
        attachmentCache.clear();
        uploadedLogs.clear();
    }

    public List<AppLogVO> getUploadedLogs() {
        return uploadedLogs;
    }

    public byte[] getAttachment(String cacheId) {
        return attachmentCache.get(cacheId);
    }

    public LatestVersion getLatestVersion() {
        return data.latestVersion;
    }

    private Account findAccount(String loginName) {
        for (Account account : data.accounts) {
            if (account.loginName.equals(loginName)) {
                return account;
            }
        }
        return null;
    }

    public String getPassword(String loginName) {
        return findAccount(loginName).password;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(root.length());
        Account account = sessions.get(sessionId(exchange));
        try {
            switch (path) {
                case "login/":
                    login(exchange);
                    return;
                case "logout/":
                    sessions.remove(sessionId(exchange));
                    json(exchange, new ApiResult(true, null));
                    return;
                case "session/verify/":
                    json(exchange, account != null ? new ApiResult(true, null) : new ApiResult(false, "会话已失效，请重新登录"));
                    return;
                case "announce/getLatestAnnouncements/":
                    latestAnnouncements(exchange);
                    return;
                case "getShipLocks/":
                    json(exchange, new GetShipLockListResult(data.shipLocks));
                    return;
                case "getCargoTypes/":
                    json(exchange, new GetCargoTypeResult(data.cargoTypes));
                    return;
                case "getGateAreas/":
                    gateAreas(exchange);
                    return;
                case "getGateAreasByLocation":
                    gateAreasByLocation(exchange);
                    return;
                case "getReportServiceStatus/":
                    reportServiceStatus(exchange);
                    return;
                case "getReportAttachmentConfig/":
                    attachmentConfig(exchange);
                    return;
                case "app/checkUpdate/":
                    checkUpdate(exchange);
                    return;
                default:
                    break;
            }
            if (path.startsWith("app/download/")) {
                download(exchange, path.substring("app/download/".length()));
                return;
            }
            if (!needsSession(path)) {
                send(exchange, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (account == null) {
                send(exchange, 403, "text/plain", "Forbidden".getBytes(StandardCharsets.UTF_8));
                return;
            }
            switch (path) {
                case "my/resetPassword/":
                    resetPassword(exchange, account);
                    return;
                case "notify/noheader/countUnreadedMessage/":
                    countUnread(exchange, account);
                    return;
                case "getShipLatestLocation/":
                    shipLocation(exchange, account);
                    return;
                case "common/uploadAttachmentCache/":
                    uploadAttachment(exchange);
                    return;
                case "app/uploadLog/":
                    uploadedLogs.add(gson.fromJson(new String(body(exchange), StandardCharsets.UTF_8), AppLogVO.class));
                    json(exchange, new ApiResult(true, null));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static boolean needsSession(String path) {
        return path.equals("my/resetPassword/") || path.equals("notify/noheader/countUnreadedMessage/")
                || path.equals("getShipLatestLocation/") || path.equals("common/uploadAttachmentCache/")
                || path.equals("app/uploadLog/");
    }

    private void login(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        Account account = findAccount(String.valueOf(form.get("loginName")));
        if (account == null || !account.password.equals(form.get("password"))) {
            json(exchange, LoginResult.failed("用户名或密码错误"));
            return;
        }
        String sessionId = UUID.randomUUID().toString();
        sessions.put(sessionId, account);
        exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + sessionId + "; Path=/; HttpOnly");
        AccountInfoVO vo = new AccountInfoVO();
        vo.setAccountId(account.accountId);
        vo.setLoginName(account.loginName);
        vo.setRealName(account.realName);
        vo.setOrgName(account.orgName);
        json(exchange, LoginResult.successed(vo));
    }

    private void latestAnnouncements(HttpExchange exchange) throws IOException {
        List<AnnouncementListVO> latest = new ArrayList<>(data.announcements);
        latest.sort(Comparator.comparing(AnnouncementListVO::getPublishTime).reversed());
        json(exchange, new GetLatestAnnoucementsResult(latest.subList(0, Math.min(LATEST_ANNOUNCEMENTS, latest.size()))));
    }

    private void gateAreas(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        List<GateAreaVO> areas = new ArrayList<>();
        for (GateAreaVO area : data.gateAreas) {
            boolean lockMatches = area.getShipLockId().equals(form.get("shipLockId"));
            boolean directionMatches = form.get("direction") == null || String.valueOf(area.getPlace()).equals(form.get("direction"));
            if (lockMatches && directionMatches) {
                areas.add(area);
            }
        }
        json(exchange, new GetGateAreaResult(areas));
    }

    private void gateAreasByLocation(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        double lon = Double.parseDouble(form.get("clientLon"));
        double lat = Double.parseDouble(form.get("clientLat"));
        List<GateAreaVO> areas = new ArrayList<>();
        for (GateAreaVO area : data.gateAreas) {
            if (contains(area.getGeom(), lon, lat)) {
                areas.add(area);
            }
        }
        json(exchange, new GetGateAreaResult(areas));
    }

    /**
     * Ray casting over the outer ring of a WKT POLYGON((lon lat, ...)).
     */
    static boolean contains(String wkt, double lon, double lat) {
        String ring = wkt.substring(wkt.indexOf("((") + 2, wkt.indexOf(')'));
        String[] points = ring.split(",");
        boolean inside = false;
        for (int i = 0, j = points.length - 1; i < points.length; j = i++) {
            String[] pi = points[i].trim().split("\\s+");
            String[] pj = points[j].trim().split("\\s+");
            double xi = Double.parseDouble(pi[0]), yi = Double.parseDouble(pi[1]);
            double xj = Double.parseDouble(pj[0]), yj = Double.parseDouble(pj[1]);
            if ((yi > lat) != (yj > lat) && lon < (xj - xi) * (lat - yi) / (yj - yi) + xi) {
                inside = !inside;
            }
        }
        return inside;
    }

    private void reportServiceStatus(HttpExchange exchange) throws IOException {
        String shipLockId = form(exchange).get("shipLockId");
        for (ShipLockAppReportServiceStatusVO status : data.reportServiceStatus) {
            if (status.getShipLockId().equals(shipLockId)) {
                json(exchange, new GetShipLockAppReportServiceStatusResult(status));
                return;
            }
        }
        json(exchange, new GetShipLockAppReportServiceStatusResult("船闸不存在"));
    }

    private void attachmentConfig(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        for (ShipLockAppReportAttachmentConfigVO config : data.attachmentConfigs) {
            if (config.getShipLockId().equals(form.get("shipLockId"))
                    && String.valueOf(config.getShipLoadStatus()).equals(form.get("shipLoadState"))) {
                json(exchange, new GetShipLockAppReportAttachmentConfigResult(config));
                return;
            }
        }
        json(exchange, new GetShipLockAppReportAttachmentConfigResult("未找到附件配置"));
    }

    private void checkUpdate(HttpExchange exchange) throws IOException {
        LatestVersion latest = data.latestVersion;
        AppLatestVersionVO vo = new AppLatestVersionVO();
        vo.setVersionCode(latest.versionCode);
        vo.setVersionName(latest.versionName);
        vo.setUpdateLog(latest.updateLog);
        vo.setForceUpdate(latest.forceUpdate);
        InetSocketAddress address = httpServer.getAddress();
        vo.setDownloadUrl("http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + root + "app/download/" + latest.apkFile);
        json(exchange, new CheckUpdateResult(vo));
    }

    private void download(HttpExchange exchange, String file) throws IOException {
        InputStream in = file.equals(data.latestVersion.apkFile) ? WebApiServer.class.getResourceAsStream(file) : null;
        if (in == null) {
            send(exchange, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        try (InputStream apk = in) {
            send(exchange, 200, "application/vnd.android.package-archive", readAll(apk));
        }
    }

    private void resetPassword(HttpExchange exchange, Account account) throws IOException {
        Map<String, String> form = form(exchange);
        if (!account.password.equals(form.get("originalPassword"))) {
            json(exchange, new ApiResult(false, "原密码不正确"));
            return;
        }
        account.password = form.get("newPassword");
        json(exchange, new ApiResult(true, null));
    }

    private void countUnread(HttpExchange exchange, Account account) throws IOException {
        int unread = 0;
        for (NotifyMessage message : data.notifyMessages) {
            if (message.accountId.equals(account.accountId) && !message.read) {
                unread++;
            }
        }
        json(exchange, new CountUnreadedNotifyMessageResult(unread));
    }

    private void shipLocation(HttpExchange exchange, Account account) throws IOException {
        if (account.shipLongitude == null || account.shipLatitude == null) {
            json(exchange, new GetShipLocationResult("暂无船舶位置"));
            return;
        }
        PointVO point = new PointVO();
        point.setLongitude(account.shipLongitude);
        point.setLatitude(account.shipLatitude);
        json(exchange, new GetShipLocationResult(point));
    }

    /**
     * Stores the multipart "attachmentFile" part under a new cache id.
     */
    private void uploadAttachment(HttpExchange exchange) throws IOException {
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String boundary = contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
        Map<String, byte[]> parts = multipart(body(exchange), boundary);
        byte[] file = parts.get("attachmentFile");
        if (file == null || file.length == 0) {
            json(exchange, UploadAttachmentCacheResult.failed("附件为空"));
            return;
        }
        String cacheId = UUID.randomUUID().toString().replace("-", "");
        attachmentCache.put(cacheId, file);
        UploadAttachmentCacheResult result = new UploadAttachmentCacheResult();
        result.setSuccess(true);
        result.setAttachmentCacheId(cacheId);
        json(exchange, result);
    }

    static Map<String, byte[]> multipart(byte[] body, String boundary) {
        Map<String, byte[]> parts = new HashMap<>();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        for (String part : text.split(java.util.regex.Pattern.quote(delimiter))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            int nameStart = part.indexOf("name=\"");
            if (headerEnd < 0 || nameStart < 0 || nameStart > headerEnd) {
                continue;
            }
            String name = part.substring(nameStart + 6, part.indexOf('"', nameStart + 6));
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            parts.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    private static String sessionId(HttpExchange exchange) {
        List<String> cookies = exchange.getRequestHeaders().get("Cookie");
        if (cookies != null) {
            for (String header : cookies) {
                for (String cookie : header.split(";")) {
                    String[] pair = cookie.trim().split("=", 2);
                    if (pair.length == 2 && pair[0].equals(SESSION_COOKIE)) {
                        return pair[1];
                    }
                }
            }
        }
        return "";
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(body(exchange), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
        }
        return form;
    }

    private static byte[] body(HttpExchange exchange) throws IOException {
        return readAll(exchange.getRequestBody());
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        return out.toByteArray();
    }

    private void json(HttpExchange exchange, Object result) throws IOException {
        exchange.getResponseHeaders().add("Cache-Control", "no-store");
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(result).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", contentType);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
