/*
 * Serves the shop, payment and bookmark routes for signed-in users as reads and writes of Store
 * collections; no card network or payment service is contacted. addTo registers each route through
 * StubServer.authed, so every handler can rely on r.userId, and mine filters a collection down to
 * that user's documents by user_id. Products, cart lines, shipping, orders, cards and bookmarks
 * are documents in Store collections. Cart lines become orders only through pay, which first has
 * charge check the card. Saving a card consumes a card_tokens document and copies its fields, and
 * program bookmarks are read from the favourites collection instead of bookmarks.
 */
package stubserver;

import static stubserver.Replies.bad;
import static stubserver.Replies.message;
import static stubserver.Replies.notFound;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer.ApiError;

/**
 * The shop and bookmark endpoints: an agency's products by bucket, the cart (lines, quantities,
 * shipping address), saved cards, payment, order history, the transcript payment, and the user's
 * bookmarks of every kind with their removal.
 *
 * Each add to the cart is a line of its own, so the cart count (cartLength) is the number of lines,
 * as the app counts it. A card is saved from a provider token (card_tokens, each used once).
 * Payment: the server has no payment provider, so a charge is unpaid unless its state says
 * otherwise: a "billing" document {card_id, status: "paid"} that only tests write.
 *
 * Bookmarks are documents {user_id, type, item_id}; type names the collection the item lives in
 * (see KINDS). Programs are the exception: their bookmarks are the favourites that program/fav
 * keeps. A kind's item shows by its "name", programs as they are stored.
 */
class ShopRoutes {
    /** Bookmark type, the item collection, and the key of its list in newsroom/myBookmarks. */
    private static final String[][] KINDS = {
            {"program", "programs", "programs"}, {"video", "videos", "videos"},
            {"article", "articles", "newsroom"}, {"genie", "subcategories", "genie"},
            {"activity", "activities", "activity"}, {"school", "institutions", "school"},
            {"career", "careers", "career"}, {"keyword", "keywords", "keyword"}};
    /** Transcript prices by payment mode: 1 full, 2 half. */
    private static final long TRANSCRIPT_FULL = 10, TRANSCRIPT_HALF = 5;

    private final Store store;

    ShopRoutes(Store store) {
        this.store = store;
    }

    void addTo(StubServer server) {
        server.authed("GET", "agency_store/get_products_by_bucket", this::products)
                .authed("GET", "agency_store/product_details/{productId}", this::productDetails)
                .authed("POST", "agency_store/add_to_cart", this::addToCart)
                .authed("GET", "agency_store/get_cart", this::cart)
                .authed("POST", "agency_store/edit_cart", this::editCart)
                .authed("DELETE", "agency_store/delete_cart_product", this::deleteCartLine)
                .authed("POST", "agency_store/add_shipping_address", this::setAddress)
                .authed("GET", "agency_store/getOrderHistory", this::orders)
                .authed("GET", "payment/getCards", this::cards)
                .authed("POST", "payment/addCard", this::addCard)
                .authed("POST", "payment/deleteCard", this::deleteCard)
                .authed("POST", "payment/makePayment", this::pay)
                .authed("POST", "payment/makePaymentForTranscript", this::payTranscript)
                .authed("GET", "newsroom/myBookmarks", this::myBookmarks)
                .authed("DELETE", "user/bookmark/keywords/{id}", r -> unbookmark(r, "keyword", r.pathParams.get("id")))
                .authed("GET", "user/bookmark/sub-category", r -> data(bookmarkPage(r, "genie")))
                .authed("GET", "university/bookmark/institution", r -> data(bookmarkPage(r, "school")))
                .authed("GET", "career/mybookmark", r -> bookmarkPage(r, "career"))
                .authed("GET", "activity/mybookmark", r -> bookmarkPage(r, "activity"))
                .authed("DELETE", "user/bookmark/sub-category/{id}", r -> unbookmark(r, "genie", r.pathParams.get("id")))
                .authed("DELETE", "university/bookmark/institution/{id}", r -> unbookmark(r, "school", r.pathParams.get("id")))
                .authed("POST", "career/removebookmark", r -> unbookmark(r, "career", r.required("careerId")))
                .authed("POST", "activity/removebookmark", this::unbookmarkActivity);
    }

    // ---------------------------------------------------------------- products and cart

    /** page_no from 1; programOwner and bucket_id narrow the list when given. */
    private Object products(Request r) {
        String owner = r.field("programOwner");
        String bucket = r.field("bucket_id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.list("products")) {
            JsonObject product = e.getAsJsonObject();
            if (owner != null && !owner.equals(Store.str(product, "programOwner"))) continue;
            if (bucket != null && !has(product, "buckets", bucket)) continue;
            found.add(product);
        }
        JsonObject result = new JsonObject();
        result.add("products", page(found, r.number("page_no", 1), r.number("page_size", 10)));
        result.addProperty("cartLength", mine("cart_items", r).size());
        return result;
    }

    private Object productDetails(Request r) {
        JsonObject product = product(r.pathParams.get("productId")).deepCopy();
        product.addProperty("cartLength", mine("cart_items", r).size());
        return product;
    }

    private Object addToCart(Request r) {
        JsonObject product = product(r.required("product_id"));
        String size = r.required("size");
        String color = r.required("color");
        if (!has(product, "sizeArray", size)) {
            throw bad("Size " + size + " is not available");
        }
        if (!has(product, "colorsArray", color)) {
            throw bad("Colour " + color + " is not available");
        }
        long quantity = Math.round(Double.parseDouble(r.required("quantity")));
        if (quantity < 1) throw bad("quantity must be at least 1");
        JsonObject line = new JsonObject();
        line.addProperty("user_id", r.userId);
        line.addProperty("product_id", Store.str(product, "_id"));
        line.addProperty("size", size);
        line.addProperty("color", color);
        line.addProperty("quantity", quantity);
        store.insert("cart_items", "ci", line);
        return message(Store.str(product, "name") + " was added to your cart");
    }

    /** One page of cart lines (page from 1) with the buyer, the shipping address and the total. */
    private Object cart(Request r) {
        List<JsonObject> lines = mine("cart_items", r);
        JsonArray products = new JsonArray();
        for (JsonElement e : page(lines, r.number("page", 1), r.number("page_size", 10))) {
            products.add(lineView(e.getAsJsonObject()));
        }
        JsonObject user = me(r);
        JsonObject result = new JsonObject();
        result.addProperty("first_name", Store.str(user, "first_name"));
        result.addProperty("last_name", Store.str(user, "last_name"));
        result.addProperty("shipping_address", address(r));
        result.addProperty("item_total", total(lines));
        result.add("cartProducts", products);
        return result;
    }

    /** products: the app's JSON list of cart lines; each named line of the user takes its quantity. */
    private Object editCart(Request r) {
        JsonArray products;
        try {
            products = JsonParser.parseString(r.required("products")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw bad("products must be a JSON list");
        }
        List<Object[]> changes = new ArrayList<>();
        for (JsonElement e : products) {
            JsonObject sent = e.getAsJsonObject();
            JsonObject line = myLine(r, Store.str(sent, "_id"));
            long quantity = sent.has("quantity") ? sent.get("quantity").getAsLong() : 0;
            if (quantity < 1) throw bad("quantity must be at least 1");
            changes.add(new Object[]{line, quantity});
        }
        for (Object[] change : changes) ((JsonObject) change[0]).addProperty("quantity", (Long) change[1]);
        return message("Cart updated");
    }

    private Object deleteCartLine(Request r) {
        JsonObject line = myLine(r, r.required("_id"));
        store.list("cart_items").remove(line);
        return message("Product removed from your cart");
    }

    private Object setAddress(Request r) {
        String address = r.required("shipping_address");
        JsonObject doc = null;
        for (JsonObject e : mine("shipping", r)) doc = e;
        if (doc == null) {
            doc = new JsonObject();
            doc.addProperty("user_id", r.userId);
            store.insert("shipping", "sh", doc);
        }
        doc.addProperty("address", address);
        return message("Shipping address saved");
    }

    /** The user's orders, newest first, page from 1. */
    private Object orders(Request r) {
        List<JsonObject> orders = mine("orders", r);
        orders.sort((a, b) -> Long.compare(b.get("created_at").getAsLong(), a.get("created_at").getAsLong()));
        JsonObject result = new JsonObject();
        result.add("orderHistory", page(orders, r.number("page", 1), r.number("page_size", 10)));
        result.addProperty("cartLength", mine("cart_items", r).size());
        return result;
    }

    // ---------------------------------------------------------------- cards and payment

    /** The saved cards under cards.data, with what the cart comes to. */
    private Object cards(Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject card : mine("cards", r)) data.add(cardView(card));
        JsonObject cards = new JsonObject();
        cards.add("data", data);
        JsonObject result = new JsonObject();
        result.add("cards", cards);
        result.addProperty("total_payable", total(mine("cart_items", r)));
        return result;
    }

    /** Saves the card a provider token stands for; a token is good for one card only. */
    private Object addCard(Request r) {
        // The token must already exist in card_tokens; it is removed before the card is inserted,
        // so a second addCard with the same token fails as not valid.
        JsonObject token = store.find("card_tokens", "_id", r.required("token"));
        if (token == null) throw bad("This card could not be saved: the card token is not valid");
        store.list("card_tokens").remove(token);
        JsonObject card = token.deepCopy();
        card.remove("_id");
        card.addProperty("user_id", r.userId);
        store.insert("cards", "card_", card);
        return message("Card saved");
    }

    private Object deleteCard(Request r) {
        store.list("cards").remove(myCard(r));
        return message("Card deleted");
    }

    /** Charges the card for the cart: on payment every cart line becomes an order and the cart empties. */
    private Object pay(Request r) {
        JsonObject card = myCard(r);
        List<JsonObject> lines = mine("cart_items", r);
        if (lines.isEmpty()) throw bad("Your cart is empty");
        charge(card);
        String address = address(r);
        long now = System.currentTimeMillis();
        for (JsonObject line : lines) {
            JsonObject order = lineView(line);
            order.remove("_id");
            order.addProperty("user_id", r.userId);
            order.addProperty("shipping_address", address);
            order.addProperty("created_at", now);
            store.insert("orders", "o", order);
            store.list("cart_items").remove(line);
        }
        return new JsonObject();
    }

    private Object payTranscript(Request r) {
        JsonObject card = myCard(r);
        long mode = r.number("mode", 1);
        if (mode != 1 && mode != 2) throw bad("mode must be 1 or 2");
        for (JsonObject payment : mine("transcript_payments", r)) {
            if (!payment.has("transcript_id")) throw bad("Your next transcript is already paid for");
        }
        charge(card);
        JsonObject payment = new JsonObject();
        payment.addProperty("user_id", r.userId);
        payment.addProperty("paid", true);
        payment.addProperty("card_id", Store.str(card, "_id"));
        payment.addProperty("amount", mode == 2 ? TRANSCRIPT_HALF : TRANSCRIPT_FULL);
        store.insert("transcript_payments", "tp", payment);
        JsonObject result = new JsonObject();
        result.add("message", message("Payment received: your transcript is being prepared"));
        return result;
    }

    /** Unpaid unless the billing state of the card says paid. */
    private void charge(JsonObject card) {
        // Charging only looks up a billing document whose card_id matches; a card succeeds only
        // when that document's status is exactly "paid", and otherwise every call ends in a 402
        // error with nothing stored.
        JsonObject billing = store.find("billing", "card_id", Store.str(card, "_id"));
        if (billing == null || !"paid".equals(Store.str(billing, "status"))) {
            throw new ApiError(402, "Payment failed: the card was not charged");
        }
    }

    // ---------------------------------------------------------------- bookmarks

    /** Every kind of the user's bookmarks, each list under its key. */
    private Object myBookmarks(Request r) {
        JsonObject result = new JsonObject();
        for (String[] kind : KINDS) {
            JsonArray items = new JsonArray();
            for (JsonObject bookmark : bookmarks(r, kind[0])) {
                JsonObject item = store.find(kind[1], "_id", Store.str(bookmark, "item_id"));
                if (item != null) items.add(itemView(kind[0], item));
            }
            result.add(kind[2], items);
        }
        return result;
    }

    /** Activity bookmarks are named by the activity's name. */
    private Object unbookmarkActivity(Request r) {
        JsonObject activity = store.find("activities", "name", r.required("activityName"));
        if (activity == null) throw notFound("No such activity");
        return unbookmark(r, "activity", Store.str(activity, "_id"));
    }

    private Object unbookmark(Request r, String type, String itemId) {
        JsonObject bookmark = bookmark(r, type, itemId);
        if (bookmark == null) throw notFound("This " + type + " is not bookmarked");
        store.list("bookmarks").remove(bookmark);
        return message("Bookmark removed");
    }

    /** skip and limit over the user's bookmarks of one kind, as {_id, name} items. */
    private JsonArray bookmarkPage(Request r, String type) {
        String collection = null;
        for (String[] kind : KINDS) if (kind[0].equals(type)) collection = kind[1];
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject bookmark : bookmarks(r, type)) {
            JsonObject item = store.find(collection, "_id", Store.str(bookmark, "item_id"));
            if (item != null) items.add(itemView(type, item));
        }
        long skip = Math.max(0, r.number("skip", 0));
        long limit = r.number("limit", 10);
        JsonArray result = new JsonArray();
        for (int i = (int) skip; i < items.size() && i < skip + limit; i++) result.add(items.get(i));
        return result;
    }

    private JsonObject itemView(String type, JsonObject item) {
        if (type.equals("program")) {
            JsonObject program = item.deepCopy();
            program.addProperty("is_favourite", true);
            return program;
        }
        JsonObject view = new JsonObject();
        view.addProperty("_id", Store.str(item, "_id"));
        for (String field : new String[]{"name", "title", "url", "url_address", "created_at", "keyword"}) {
            if (item.has(field)) view.add(field, item.get(field));
        }
        if (type.equals("keyword")) view.addProperty("bookmark", 1);
        if (type.equals("article")) view.addProperty("isBookmarked", true);
        return view;
    }

    /** Program bookmarks are the favourites {userId, programId} that program/fav keeps. */
    private List<JsonObject> bookmarks(Request r, String type) {
        List<JsonObject> found = new ArrayList<>();
        if (type.equals("program")) {
            for (JsonElement e : store.list("favourites")) {
                JsonObject favourite = e.getAsJsonObject();
                if (!r.userId.equals(Store.str(favourite, "userId"))) continue;
                JsonObject bookmark = new JsonObject();
                bookmark.add("item_id", favourite.get("programId"));
                found.add(bookmark);
            }
        }
        for (JsonObject bookmark : mine("bookmarks", r)) {
            if (type.equals(Store.str(bookmark, "type"))) found.add(bookmark);
        }
        return found;
    }

    private JsonObject bookmark(Request r, String type, String itemId) {
        for (JsonObject bookmark : bookmarks(r, type)) {
            if (itemId.equals(Store.str(bookmark, "item_id"))) return bookmark;
        }
        return null;
    }

    // ---------------------------------------------------------------- helpers

    private static boolean has(JsonObject doc, String list, String value) {
        return doc.has(list) && doc.getAsJsonArray(list).contains(new JsonPrimitive(value));
    }

    private List<JsonObject> mine(String collection, Request r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.list(collection)) {
            if (r.userId.equals(Store.str(e.getAsJsonObject(), "user_id"))) found.add(e.getAsJsonObject());
        }
        return found;
    }

    private JsonObject me(Request r) {
        return store.find("users", "_id", r.userId);
    }

    private String address(Request r) {
        List<JsonObject> shipping = mine("shipping", r);
        return shipping.isEmpty() ? null : Store.str(shipping.get(0), "address");
    }

    private JsonObject product(String id) {
        JsonObject product = store.find("products", "_id", id);
        if (product == null) throw notFound("No such product");
        return product;
    }

    private JsonObject myLine(Request r, String id) {
        JsonObject line = store.find("cart_items", "_id", id);
        if (line == null || !r.userId.equals(Store.str(line, "user_id"))) throw notFound("This product is not in your cart");
        return line;
    }

    private JsonObject myCard(Request r) {
        JsonObject card = store.find("cards", "_id", r.required("card_id"));
        if (card == null || !r.userId.equals(Store.str(card, "user_id"))) throw notFound("No such card");
        return card;
    }

    /** A cart line as the app reads it (CartProduct): the product's name, owner, price and images. */
    private JsonObject lineView(JsonObject line) {
        JsonObject product = product(Store.str(line, "product_id"));
        JsonObject view = new JsonObject();
        view.addProperty("_id", Store.str(line, "_id"));
        view.addProperty("name", Store.str(product, "name"));
        view.addProperty("owner_name", Store.str(product, "owner_name"));
        view.addProperty("size", Store.str(line, "size"));
        view.addProperty("color", Store.str(line, "color"));
        view.add("quantity", line.get("quantity"));
        view.add("price", product.get("price"));
        view.add("images", product.get("images"));
        return view;
    }

    private long total(List<JsonObject> lines) {
        long total = 0;
        for (JsonObject line : lines) {
            total += line.get("quantity").getAsLong() * product(Store.str(line, "product_id")).get("price").getAsLong();
        }
        return total;
    }

    private static JsonObject cardView(JsonObject card) {
        JsonObject view = card.deepCopy();
        view.remove("user_id");
        view.add("id", view.remove("_id"));
        return view;
    }

    private static JsonArray page(List<JsonObject> docs, long page, long size) {
        if (page < 1 || size < 1) throw bad("page and page size must be at least 1");
        JsonArray result = new JsonArray();
        for (long i = (page - 1) * size; i < docs.size() && i < page * size; i++) result.add(docs.get((int) i));
        return result;
    }

    private static JsonObject data(JsonArray items) {
        JsonObject result = new JsonObject();
        result.add("data", items);
        return result;
    }
}
