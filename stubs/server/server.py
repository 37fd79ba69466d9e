#!/usr/bin/env python3
"""Stand-in server for the app's hot-search API, site-catalogue API and the
maker's feedback endpoint.

It serves the files in data/ (next to this script) on 127.0.0.1 only, so the
app can be run and tested without the real outside services. Standard library
only; Python 3.7+.

Usage (from the project root):

    python3 stubs/server/server.py 8765

The first argument is the port (default 8765); a second one names another data
folder (tests use it). Stop it with Ctrl-C or SIGTERM. The app's base URLs are
pointed at http://127.0.0.1:<port>/ by its server.url setting.

Endpoints:

  GET /api/baidu-rs
      {"code": 1, "data": [{"index": 1, "title": ..., "pic": ..., "hot": ...,
                            "desc": ..., "url": ..., "mobilUrl": ...}, ...]}
      Built from data/hot.json, a plain list of items without "index"; the
      items are numbered 1..n in file order. If the file cannot be read or
      parsed, the answer is {"code": 0, "data": []} with HTTP 200 (the app
      treats code != 1 as an error).

  GET /browser/nav_data
      {"data": {"version": "...", "nav": [...], "category": [{"id": 1,
                "name": "..."}, ...]}}
      Built from data/nav_data.json ({"version", "category", "nav"}), which
      is re-read on every request, so editing it (e.g. bumping "version")
      takes effect without a restart. Navs whose category_id names no
      existing category id are dropped and logged to stderr. If the file
      cannot be read or parsed, the answer is HTTP 500 with
      {"code": 500, "msg": "nav data unavailable"}.

  POST /api/feedback
      Body {"content": "..."} (the feedback page's text). A non-blank content
      is appended with its time to data/feedback.json (a list, created when
      missing) and answered {"code": 1, "msg": "ok"}; a blank or missing one,
      or a body that is no JSON object, gets {"code": 0, "msg": "..."} and
      nothing is kept.

  Anything else: HTTP 404 with {"code": 404, "msg": "not found"}.

All responses are UTF-8 JSON (ensure_ascii=False) with
Content-Type: application/json; charset=utf-8.
"""

import json
import os
import signal
import sys
import threading
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlsplit

HOST = "127.0.0.1"
DEFAULT_PORT = 8765
DATA_DIR = os.path.join(os.path.dirname(os.path.abspath(__file__)), "data")
HOT_FILE = os.path.join(DATA_DIR, "hot.json")
NAV_FILE = os.path.join(DATA_DIR, "nav_data.json")
FEEDBACK_FILE = os.path.join(DATA_DIR, "feedback.json")
FEEDBACK_LOCK = threading.Lock()

HOT_FIELDS = ("title", "pic", "hot", "desc", "url", "mobilUrl")


def log(msg):
    sys.stderr.write("[stub] %s\n" % msg)
    sys.stderr.flush()


def read_json(path):
    with open(path, "r", encoding="utf-8") as f:
        return json.load(f)


def build_hot():
    """Return (status, body) for /api/baidu-rs."""
    try:
        items = read_json(HOT_FILE)
        if not isinstance(items, list):
            raise ValueError("top level is not a list")
        data = []
        for i, item in enumerate(items, start=1):
            if not isinstance(item, dict):
                raise ValueError("item %d is not an object" % i)
            entry = {"index": i}
            for key in HOT_FIELDS:
                value = item.get(key, "")
                entry[key] = "" if value is None else str(value)
            data.append(entry)
    except (OSError, ValueError) as e:  # json.JSONDecodeError is a ValueError
        log("hot data unavailable: %s" % e)
        return 200, {"code": 0, "data": []}
    return 200, {"code": 1, "data": data}


def build_nav():
    """Return (status, body) for /browser/nav_data."""
    try:
        raw = read_json(NAV_FILE)
        if not isinstance(raw, dict):
            raise ValueError("top level is not an object")
        categories = raw.get("category") or []
        navs = raw.get("nav") or []
        if not isinstance(categories, list) or not isinstance(navs, list):
            raise ValueError('"category" and "nav" must be lists')
        version = raw.get("version", "")
        version = "" if version is None else str(version)

        category_out = []
        known_ids = set()
        for c in categories:
            if not isinstance(c, dict) or isinstance(c.get("id"), bool) \
                    or not isinstance(c.get("id"), int):
                log("dropping category without an integer id: %r" % (c,))
                continue
            if c["id"] in known_ids:
                log("dropping duplicate category id %d" % c["id"])
                continue
            known_ids.add(c["id"])
            category_out.append({"id": c["id"], "name": str(c.get("name", ""))})

        nav_out = []
        for n in navs:
            if not isinstance(n, dict):
                log("dropping nav that is not an object: %r" % (n,))
                continue
            cid = n.get("category_id")
            if isinstance(cid, bool) or cid not in known_ids:
                log("dropping nav %r: unknown category_id %r"
                    % (n.get("name"), cid))
                continue
            nav_out.append(n)
    except (OSError, ValueError) as e:
        log("nav data unavailable: %s" % e)
        return 500, {"code": 500, "msg": "nav data unavailable"}
    return 200, {"data": {"version": version, "nav": nav_out,
                          "category": category_out}}


def post_feedback(body):
    """Return (status, body) for POST /api/feedback; keeps the text in FEEDBACK_FILE."""
    try:
        req = json.loads(body.decode("utf-8"))
    except ValueError:
        req = None
    content = req.get("content") if isinstance(req, dict) else None
    if not isinstance(content, str) or not content.strip():
        return 200, {"code": 0, "msg": "feedback content is empty"}
    with FEEDBACK_LOCK:
        try:
            kept = read_json(FEEDBACK_FILE)
        except (OSError, ValueError):
            kept = []
        if not isinstance(kept, list):
            kept = []
        kept.append({"content": content.strip(), "time": int(time.time() * 1000)})
        with open(FEEDBACK_FILE, "w", encoding="utf-8") as f:
            json.dump(kept, f, ensure_ascii=False, indent=1)
    return 200, {"code": 1, "msg": "ok"}


POST_ROUTES = {
    "/api/feedback": post_feedback,
}


ROUTES = {
    "/api/baidu-rs": build_hot,
    "/browser/nav_data": build_nav,
}


class Handler(BaseHTTPRequestHandler):
    server_version = "StubServer/1.0"

    def _send(self, status, body):
        payload = json.dumps(body, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(payload)))
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(payload)

    def do_GET(self):
        route = ROUTES.get(urlsplit(self.path).path)
        if route is None:
            self._send(404, {"code": 404, "msg": "not found"})
        else:
            self._send(*route())

    do_HEAD = do_GET

    def do_POST(self):
        route = POST_ROUTES.get(urlsplit(self.path).path)
        length = int(self.headers.get("Content-Length") or 0)
        body = self.rfile.read(length) if length > 0 else b""
        if route is None:
            self._send(404, {"code": 404, "msg": "not found"})
        else:
            self._send(*route(body))

    def log_message(self, fmt, *args):
        sys.stderr.write("%s %s\n" % (self.address_string(), fmt % args))


class Server(ThreadingHTTPServer):
    allow_reuse_address = True
    daemon_threads = True


def main(argv):
    port = DEFAULT_PORT
    if len(argv) > 1:
        try:
            port = int(argv[1])
            if not 0 <= port <= 65535:
                raise ValueError
        except ValueError:
            sys.stderr.write("usage: %s [port [data-dir]]\n" % argv[0])
            return 2

    if len(argv) > 2:
        global HOT_FILE, NAV_FILE, FEEDBACK_FILE
        HOT_FILE = os.path.join(argv[2], "hot.json")
        NAV_FILE = os.path.join(argv[2], "nav_data.json")
        FEEDBACK_FILE = os.path.join(argv[2], "feedback.json")

    def on_term(signum, frame):
        raise KeyboardInterrupt

    signal.signal(signal.SIGTERM, on_term)
    # Also set SIGINT explicitly: a shell starting us with `&` may have set it
    # to "ignore", and Ctrl-C / kill -INT should still stop the server.
    signal.signal(signal.SIGINT, on_term)

    httpd = Server((HOST, port), Handler)
    print("stub server on http://%s:%d/" % (HOST, httpd.server_address[1]),
          flush=True)
    try:
        httpd.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        httpd.server_close()
    return 0


if __name__ == "__main__":
    sys.exit(main(sys.argv))
