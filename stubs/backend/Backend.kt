// Stand-in for the app's server (ApiUrl.baseUrl): a small HTTP server on loopback that answers every
// method the api/ classes post. A request is a form with one field `param` = {"method", "params"}; the
// answer is {"respCode": "00" | "F2" (token no longer valid) | "01" (refused), "respData": JSON text}.
// Catalogue data comes from backend/data.json; users, codes, tokens, votes and eat groups live in memory
// and start fresh with each start().
package backend

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Each start() clears users, codes, tokens and groups and binds a loopback HttpServer on the
 * configured port. It then loads the catalogue with its https example.com links pointed at this
 * server's own port, and indexes each street with its district and city in places. handle answers
 * a GET with one bundled PNG and passes each POST body, under the object's lock, to answer, which
 * takes the param field, URL-decodes it and hands method and params to call. call picks the reply
 * by method name; a Refused carries its code and message into the reply, a malformed request gives
 * 01 and any other RuntimeException gives 99.
 */
object Backend {

    private class Refused(val code: String, message: String) : Exception(message)

    private class Place(val city: JSONObject, val district: JSONObject, val street: JSONObject)

    private class User(val id: Int, val mobile: String, var name: String) {
        var headUrl = ""
        var wx = ""
        var qq = ""
        val collects = mutableSetOf<Int>()
        val scores = mutableMapOf<Int, Int>()
        val votes = mutableMapOf<Int, Int>()
    }

    private class Group(val id: Int, val user: User, val cityId: String, val minPeo: Int, val maxPeo: Int) {
        val no = "EG${100000 + id}"
        var step = 1
        var status = "0"
        val choices = mutableMapOf<String, List<String>>()

        fun record() = mapOf(
            "uegId" to id, "uegNo" to no, "uegStep" to step, "uegStatus" to status,
            "uegMinPeo" to minPeo, "uegMaxPeo" to maxPeo
        )
    }

    private var server: HttpServer? = null
    private var data = JSONObject()
    private val places = mutableMapOf<String, Place>()
    private val users = mutableListOf<User>()
    private val tokens = mutableMapOf<String, User>()
    private val codes = mutableMapOf<String, Pair<String, String>>() // mobile -> (method, code)
    private val groups = mutableListOf<Group>()
    private var groupCount = 0

    /** Address to put in ApiUrl.baseUrl; any path is accepted. */
    val url: String get() = "http://127.0.0.1:${server!!.address.port}/api"

    /** Starts (or restarts) on the port of system property backend.port (0 = any free port). */
    @Synchronized
    fun start(): Backend {
        stop()
        users.clear(); tokens.clear(); codes.clear(); groups.clear()
        groupCount = 0
        val port = System.getProperty("backend.port", "0").toInt()
        server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0).apply {
            createContext("/") { handle(it) }
            start()
        }
        // Pictures, videos and pages the data names are served from here too, never from outside
        val text = Backend::class.java.classLoader.getResource("backend/data.json")!!.readText()
        data = JSON.parseObject(text.replace(Regex("https://(\\w+)\\.example\\.com"), "http://127.0.0.1:${server!!.address.port}/$1"))
        places.clear()
        for (city in list("cities")) for (district in city.list("districts")) for (street in district.list("streets")) {
            places[street.getString("id")] = Place(city, district, street)
        }
        return this
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Forgets every issued token: the next request sending one is answered with F2. */
    @Synchronized
    fun expireTokens() = tokens.clear()

    /** The last code issued to this mobile by getRandom or bindRandom and not yet used. */
    @Synchronized
    fun codeFor(mobile: String): String? = codes[mobile]?.second

    private val picture by lazy { Backend::class.java.classLoader.getResource("backend/picture.png")!!.readBytes() }

    private fun handle(exchange: HttpExchange) {
        // A GET is for one of the pictures the data names: each is the same plain picture
        val picture = exchange.requestMethod == "GET"
        val bytes = if (picture) this.picture else
            synchronized(this) { answer(exchange.requestBody.readBytes().toString(Charsets.UTF_8)) }.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", if (picture) "image/png" else "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun answer(body: String): String {
        val (code, result) = try {
            val param = body.split('&').map { it.split('=', limit = 2) }
                .firstOrNull { it[0] == "param" && it.size == 2 }?.get(1)
                ?: throw Refused("01", "缺少参数 param")
            val request = JSON.parseObject(URLDecoder.decode(param, "UTF-8"))
            "00" to call(request.getString("method") ?: "", request.getJSONObject("params") ?: JSONObject())
        } catch (e: Refused) {
            e.code to mapOf("respMsg" to e.message)
        } catch (e: JSONException) {
            "01" to mapOf("respMsg" to "请求格式错误")
        } catch (e: RuntimeException) {
            e.printStackTrace()
            "99" to mapOf("respMsg" to "服务器错误: $e")
        }
        return JSON.toJSONString(mapOf("respCode" to code, "respData" to JSON.toJSONString(result)))
    }

    private fun call(method: String, p: JSONObject): Any = when (method) {
        "agentInfo.listAllCity" ->
            mapOf("regions" to list("cities").filter { it.getString("name").contains(p.str("cityName")) }.map(::city))
        "agentInfo.listRegion" -> mapOf("regions" to cityById(p.need("cityId")).list("districts").map { d ->
            area(d, p.str("cityId"), 3, d.list("streets").map { area(it, d.getString("id"), 4, emptyList()) })
        })
        "agentInfo.checkCity" -> {
            val name = p.need("cityName").removeSuffix("市")
            val city = list("cities").firstOrNull { it.getString("name").removeSuffix("市") == name }
                ?: throw Refused("01", "当前城市暂未开通")
            mapOf("region" to city(city))
        }
        "shopType.listAll" -> mapOf("shopTypes" to list("shopTypes").map(::shopType))
        "banner.listAll" -> mapOf("bannerInfos" to list("banners")
            .filter { p.str("cityId").isEmpty() || it.getString("cityId") == p.str("cityId") }
            .sortedBy { it.getIntValue("sort") }
            .map {
                mapOf(
                    "cbId" to it["id"], "cbAgentId" to it.getString("cityId").toInt(), "cbBanner" to it["pic"],
                    "cbDesc" to it["desc"], "cbType" to it["type"], "cbParam" to it["param"], "cbSort" to it["sort"],
                    "cbIsDelete" to 0, "cbCreateTime" to data["since"]
                )
            })
        "searchHot.list" -> mapOf("dataSearchHots" to list("hotWords")
            .filter { it.getString("cityId").isEmpty() || p.str("cityId").isEmpty() || it.getString("cityId") == p.str("cityId") }
            .mapIndexed { i, it ->
                mapOf(
                    "hsId" to it["id"], "hsAgentId" to (it.getString("cityId").toIntOrNull() ?: 0), "hsValue" to it["value"],
                    "hsSort" to i + 1, "hsIsDelete" to 0, "hsCreateTime" to data["since"]
                )
            }
            .paged(p))
        "home.shareUrls" -> data.getJSONObject("shareUrls")
        "shopInfo.foodList" -> mapOf("foods" to shops(p).sortedByDescending { it.getDouble("rating") }.paged(p).map(::food))
        "shopInfo.shopList" -> mapOf("shopTypes" to byType(shops(p).paged(p)))
        "shopInfo.search" -> {
            val word = p.str("word").trim()
            if (word.isEmpty()) throw Refused("01", "关键词不能为空")
            val found = shops(p).filter { s -> searchText(s).any { it.contains(word, ignoreCase = true) } }
            mapOf("records" to found.paged(p).map(::food), "total" to found.size)
        }
        "shopInfo.nearbyShop" -> {
            val lat = p.double("lat")
            val lon = p.double("lon")
            val radius = p.int("distance") ?: 10000
            mapOf("records" to shops(p).map { it to metres(lat, lon, it.getDouble("lat"), it.getDouble("lon")) }
                .filter { it.second <= radius }
                .sortedBy { it.second }
                .map { (s, d) -> nearby(s) + ("distance" to d.roundToInt()) })
        }
        "shopInfo.detail" -> {
            val user = user(p, required = false)
            val shop = shop(p.int("shopInfoId"))
            val id = shop.getIntValue("id")
            mapOf("shopInfo" to nearby(shop) + mapOf(
                "fiVideo" to shop["video"], "fiDesc" to shop["desc"],
                "fiOpenTime" to shop["open"], "fiCloseTime" to shop["close"],
                "fiExpertRating" to shop["expert"], "fiUserRating" to shop.getDouble("rating").roundToInt(),
                "fiUserUp" to shop["up"], "fiUserDown" to shop["down"], "fiCreateTime" to data["since"],
                "fiIsCollect" to if (user != null && id in user.collects) 1 else 0,
                "fiScope" to (user?.scores?.get(id) ?: 0),
                "fiUpDown" to (user?.votes?.get(id) ?: -1),
                "fiDescInfos" to descInfos(shop, "SHOP", data.getLongValue("since")),
                "fiFoods" to shop.list("foods").mapIndexed { i, f ->
                    mapOf("sfId" to id * 100 + i + 1, "sfName" to f["name"], "sfPic" to f["pic"])
                }
            ))
        }
        "shopInfo.deal" ->
            deal(user(p)!!, shop(p.int("shopInfoId")), p.need("type"), p.int("value") ?: throw Refused("01", "缺少参数 value"))
        "userInfo.getRandom", "userInfo.bindRandom" -> {
            val mobile = mobile(p)
            val code = (1..(if (method == "userInfo.getRandom") 4 else 6)).joinToString("") { (0..9).random().toString() }
            codes[mobile] = method to code
            code
        }
        "userInfo.login" -> {
            val mobile = mobile(p)
            checkCode(mobile, "userInfo.getRandom", p.need("random"))
            mapOf("token" to issue(userByMobile(mobile)))
        }
        "userInfo.threeToken" -> {
            val wx = p.str("wxunonid")
            val qq = p.str("qqunonid")
            if (wx.isEmpty() && qq.isEmpty()) throw Refused("01", "缺少参数 wxunonid 或 qqunonid")
            val user = users.firstOrNull { (wx.isNotEmpty() && it.wx == wx) || (qq.isNotEmpty() && it.qq == qq) }
            mapOf("token" to (user?.let(::issue) ?: ""))
        }
        "userInfo.bindUser" -> {
            val mobile = mobile(p)
            val wx = p.str("wxunonid")
            val qq = p.str("qqunonid")
            if (wx.isEmpty() && qq.isEmpty()) throw Refused("01", "缺少参数 wxunonid 或 qqunonid")
            checkCode(mobile, "userInfo.bindRandom", p.need("random"))
            val user = userByMobile(mobile)
            // A union id belongs to one user: binding it here takes it from any other.
            if (wx.isNotEmpty()) {
                users.filter { it.wx == wx }.forEach { it.wx = "" }
                user.wx = wx
            }
            if (qq.isNotEmpty()) {
                users.filter { it.qq == qq }.forEach { it.qq = "" }
                user.qq = qq
            }
            if (p.str("name").isNotEmpty()) user.name = p.str("name")
            if (p.str("headUrl").isNotEmpty()) user.headUrl = p.str("headUrl")
            mapOf("token" to issue(user))
        }
        "userInfo.detail" -> user(p)!!.let {
            mapOf("userInfo" to mapOf(
                "uiId" to it.id, "uiMobile" to it.mobile, "uiName" to it.name, "uiHeadPic" to it.headUrl,
                "uiNum" to "${100000 + it.id}", "uiSex" to 0, "uiIsVip" to 0, "uiIntegral" to 0, "uiTotalIntegral" to 0
            ))
        }
        "eatGroup.listLable" -> mapOf("agentEatLabel" to labels(p.str("cityId")).map {
            mapOf(
                "aegId" to it["id"], "aegTitle" to it["title"], "aegType" to it["type"],
                "aegKey" to JSON.toJSONString(it["keys"]), "aegValue" to JSON.toJSONString(it["values"])
            )
        })
        "eatGroup.nowEatGroup" -> {
            val user = user(p)!!
            groups.lastOrNull { it.user === user && (p.str("cityId").isEmpty() || it.cityId == p.str("cityId")) }
                ?.let { mapOf("userEatGroup" to it.record()) } ?: emptyMap<String, Any>()
        }
        "eatGroup.add" -> {
            val user = user(p)!!
            val cityId = cityById(p.need("cityId")).getString("id")
            val keys = choose(cityId, 1, p.need("type"), p.need("value"))
            val range = keys[0].split('-').map { it.toIntOrNull() ?: 0 }
            val group = Group(++groupCount, user, cityId, range.first(), range.last())
            group.choices[p.str("type")] = keys
            groups.add(group)
            mapOf("eatGroup" to group.record())
        }
        "eatGroup.chooseLable" -> {
            val group = group(user(p)!!, p.need("no"))
            val step = p.int("step") ?: throw Refused("01", "缺少参数 step")
            if (step < 2 || step > group.step + 1) throw Refused("01", "请按步骤选择")
            val keys = choose(group.cityId, step, p.need("type"), p.str("value"))
            val last = step == labels(group.cityId).size
            if (p.int("status") == 1 && !last) throw Refused("01", "还有未完成的步骤")
            group.choices[p.str("type")] = keys
            group.step = step
            group.status = if (p.int("status") == 1) "1" else "0"
            "选择成功"
        }
        "eatGroup.reset" -> {
            groups.remove(group(user(p)!!, p.need("no")))
            "重置成功"
        }
        "eatGroup.fandShops" -> {
            val group = group(user(p)!!, p.need("no"))
            if (group.status != "1") throw Refused("01", "约饭单还未完成选择")
            val types = group.choices["SHOPTYPE"]
            val prices = group.choices["PRICE"]?.map { r -> r.split('-').map { it.toInt() } }
            mapOf("shopTypes" to byType(shops(group.cityId).filter { s ->
                (types == null || s.getString("typeId") in types) &&
                    (prices == null || prices.any { s.getIntValue("price") >= it[0] && s.getIntValue("price") < it[1] })
            }))
        }
        "eatGroup.selectTime" -> {
            group(user(p)!!, p.need("no"))
            val shop = shop(p.int("shopId"))
            val open = shop.getIntValue("open")
            val close = shop.getIntValue("close")
            mapOf("times" to (0 until 24).map { h ->
                val isOpen = if (open < close) h in open until close else h >= open || h < close
                mapOf("time" to h, "status" to if (isOpen) 1 else 0)
            })
        }
        "cookInfo.list" -> {
            val category = p.need("cateGory")
            mapOf("cookInfos" to list("cooks")
                .filter {
                    it.getString("category") == category && (p.str("type").isEmpty() || it.getString("type") == p.str("type")) &&
                        (p.str("cityId").isEmpty() || it.getString("cityId") == p.str("cityId"))
                }
                .sortedByDescending { it.getLongValue("created") }
                .paged(p)
                .map { cook(it) })
        }
        "cookInfo.detail" -> {
            user(p, required = false)
            val cook = list("cooks").firstOrNull { it.getIntValue("id") == p.int("cookId") }
                ?: throw Refused("01", "帖子不存在")
            mapOf("cookInfo" to cook(cook) + mapOf(
                "ciPrice" to cook["price"], "ciMobile" to cook["mobile"],
                "ciDescInfos" to descInfos(cook, "COOK", cook.getLongValue("created"))
            ))
        }
        else -> throw Refused("01", "未知的接口: $method")
    }

    // shopInfo.deal: UPDOWN 1/0 counts a like/dislike, COLLECT 1/0 sets/clears the collect, SCOPE n scores once.
    private fun deal(user: User, shop: JSONObject, type: String, value: Int): Map<String, Any> {
        val id = shop.getIntValue("id")
        return when (type) {
            "UPDOWN" -> {
                if (value !in 0..1) throw Refused("01", "参数错误")
                val key = if (value == 1) "up" else "down"
                shop[key] = shop.getIntValue(key) + 1
                user.votes[id] = value
                mapOf("value" to shop.getIntValue(key))
            }
            "COLLECT" -> {
                if (value !in 0..1) throw Refused("01", "参数错误")
                if (value == 1) user.collects.add(id) else user.collects.remove(id)
                mapOf("value" to value)
            }
            "SCOPE" -> {
                if (id in user.scores) throw Refused("01", "您已经评过分了")
                if (value !in 1..5) throw Refused("01", "评分须为1到5")
                user.scores[id] = value
                val count = shop.getIntValue("ratings")
                val rating = (shop.getDouble("rating") * count + value) / (count + 1)
                shop["rating"] = rating
                shop["ratings"] = count + 1
                mapOf("value" to (rating * 10).roundToInt() / 10.0)
            }
            else -> throw Refused("01", "未知的操作类型: $type")
        }
    }

    // Shops of the request's city / shop type / street (each filter only when sent).
    private fun shops(p: JSONObject) = shops(p.str("cityId"), p.str("shopTypeId"), p.str("streetId"))

    private fun shops(cityId: String, typeId: String = "", streetId: String = "") = list("shops").filter {
        (cityId.isEmpty() || places.getValue(it.getString("streetId")).city.getString("id") == cityId) &&
            (typeId.isEmpty() || it.getString("typeId") == typeId) &&
            (streetId.isEmpty() || it.getString("streetId") == streetId)
    }

    private fun shop(id: Int?) =
        list("shops").firstOrNull { it.getIntValue("id") == id } ?: throw Refused("01", "店铺不存在")

    private fun typeOf(shop: JSONObject) = list("shopTypes").first { it.getString("id") == shop.getString("typeId") }

    private fun searchText(s: JSONObject): List<String> = listOf(s.getString("name"), s.getString("title"), s.getString("tips"),
        typeOf(s).getString("name"), places.getValue(s.getString("streetId")).district.getString("name")) +
        s.list("foods").map { it.getString("name") }

    // Shops grouped under their shop type (Shop model), best rated first.
    private fun byType(shops: List<JSONObject>) = list("shopTypes").mapNotNull { type ->
        shops.filter { it.getString("typeId") == type.getString("id") }.takeIf { it.isNotEmpty() }?.let { ofType ->
            shopType(type) + ("stShopInfos" to ofType.sortedByDescending { it.getDouble("rating") }.map(::food))
        }
    }

    private fun food(s: JSONObject) = mapOf(
        "fiId" to s["id"], "fiName" to s["name"], "fiTitle" to s["title"], "fiTips" to s["tips"], "fiType" to typeOf(s)["name"],
        "fiDistrict" to places.getValue(s.getString("streetId")).district["name"],
        "fiIcon" to s["icon"], "fiLogo" to s["logo"], "fiAnchorPic" to s["anchor"]
    )

    private fun nearby(s: JSONObject): Map<String, Any?> {
        val place = places.getValue(s.getString("streetId"))
        return food(s) + mapOf(
            "fiLati" to s["lat"], "fiLong" to s["lon"], "fiMobile" to s["mobile"], "fiShoptypeId" to s["typeId"],
            "fiProvince" to place.city["province"], "fiCity" to place.city["name"], "fiStreet" to place.street["name"],
            "fiAddress" to s["address"]
        )
    }

    private fun shopType(t: JSONObject) =
        mapOf("stId" to t["id"], "stName" to t["name"], "stIcon" to t["icon"], "stPositionIcon" to t["positionIcon"])

    private fun city(c: JSONObject) =
        mapOf("srId" to c["id"], "srParentId" to c["provinceId"], "srType" to 2, "srName" to c["name"])

    private fun area(a: JSONObject, parentId: String, type: Int, children: List<Any>) = mapOf(
        "srId" to a["id"], "srName" to a["name"], "srParentId" to parentId, "srType" to type,
        "srIsDelete" to 0, "srChildren" to children
    )

    private fun cook(c: JSONObject) =
        mapOf(
            "ciId" to c["id"], "ciTitle" to c["title"], "ciIcon" to c["icon"], "ciType" to c["type"],
            "ciCreateTime" to c["created"]
        )

    private fun descInfos(owner: JSONObject, type: String, time: Long) = owner.list("descs").mapIndexed { i, d ->
        mapOf(
            "diId" to owner.getIntValue("id") * 100 + i + 1, "diDesc" to d["desc"], "diPic" to d["pic"], "diSort" to i + 1,
            "diType" to type, "diAdminId" to 0, "diIsDelete" to 0, "diCreateTime" to time
        )
    }

    private fun cityById(id: String) =
        list("cities").firstOrNull { it.getString("id") == id } ?: throw Refused("01", "城市不存在")

    // The eat-group steps served in a city (a label names its cities); none where it is not open.
    private fun labels(cityId: String) = list("labels").filter { cityId.isEmpty() || it.getJSONArray("cities").contains(cityId) }

    // The chosen keys for the label of this step, checked against its options.
    private fun choose(cityId: String, step: Int, type: String, value: String): List<String> {
        val label = labels(cityId).getOrNull(step - 1) ?: throw Refused("01", "步骤不存在")
        if (label.getString("type") != type) throw Refused("01", "第${step}步应选择${label.getString("title")}")
        val keys = value.split(',').filter { it.isNotEmpty() }
        if (keys.isEmpty()) throw Refused("01", "请至少选择一项")
        if (step == 1 && keys.size > 1) throw Refused("01", "只能选择一项")
        if (!label.getJSONArray("keys").containsAll(keys)) throw Refused("01", "选项无效")
        return keys
    }

    private fun group(user: User, no: String) =
        groups.firstOrNull { it.no == no && it.user === user } ?: throw Refused("01", "约饭单不存在")

    // The token's user; an empty token refuses (or is anonymous when not required), an unknown one is F2.
    private fun user(p: JSONObject, required: Boolean = true): User? {
        val token = p.str("token")
        if (token.isEmpty()) return if (required) throw Refused("01", "请先登录") else null
        return tokens[token] ?: throw Refused("F2", "登录已过期，请重新登录")
    }

    private fun issue(user: User): String = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = user }

    private fun userByMobile(mobile: String) = users.firstOrNull { it.mobile == mobile }
        ?: User(users.size + 1, mobile, "吃货${mobile.takeLast(4)}").also { users.add(it) }

    private fun mobile(p: JSONObject) = p.need("mobile").also {
        if (!it.matches(Regex("1\\d{10}"))) throw Refused("01", "手机号格式不正确")
    }

    private fun checkCode(mobile: String, issuedBy: String, random: String) {
        val issued = codes[mobile]?.takeIf { it.first == issuedBy } ?: throw Refused("01", "请先获取验证码")
        if (issued.second != random) throw Refused("01", "验证码错误")
        codes.remove(mobile)
    }

    private fun metres(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val r = Math.toRadians(1.0)
        val h = sin((lat2 - lat1) * r / 2).pow(2) + cos(lat1 * r) * cos(lat2 * r) * sin((lon2 - lon1) * r / 2).pow(2)
        return 2 * 6371000 * asin(sqrt(h))
    }

    private fun <T> List<T>.paged(p: JSONObject): List<T> {
        val size = (p.int("pageSize") ?: 20).coerceAtLeast(1)
        val page = (p.int("page") ?: 1).coerceAtLeast(1)
        return drop(minOf((page - 1).toLong() * size, Int.MAX_VALUE.toLong()).toInt()).take(size)
    }

    private fun list(key: String) = data.list(key)

    private fun JSONObject.list(key: String): List<JSONObject> = getJSONArray(key).map { it as JSONObject }

    private fun JSONObject.str(key: String) = getString(key) ?: ""

    private fun JSONObject.need(key: String) = str(key).ifEmpty { throw Refused("01", "缺少参数 $key") }

    private fun JSONObject.int(key: String) = getString(key)?.toIntOrNull()

    private fun JSONObject.double(key: String) = getString(key)?.toDoubleOrNull() ?: throw Refused("01", "缺少参数 $key")
}
