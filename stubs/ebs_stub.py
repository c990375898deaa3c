# Stand-in for Oracle EBS, the ERP that erp_interface posts stock records to.
# It is not EBS: it takes the POSTed EbsInvObj JSON at the url.ebsInvUrl of
# src/main/resources/application.yml, prints it, and answers {"retcode":"0"} when
# every item has an item code (c518IdItem) and a quantity (c518DecQty), else
# {"retcode":"-1","retmsg":...} naming the item and what it lacks.
# Start: python3 stubs/ebs_stub.py
import json
import os
import re
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import urlparse

YML = os.path.join(os.path.dirname(__file__), "..", "src", "main", "resources", "application.yml")
URL = urlparse(re.search(r"ebsInvUrl:\s*(\S+)", open(YML, encoding="utf-8").read()).group(1))


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        if self.path != URL.path:
            self.send_error(404)
            return
        body = json.loads(self.rfile.read(int(self.headers.get("Content-Length", 0))) or b"{}")
        print("received:", json.dumps(body, ensure_ascii=False), flush=True)
        lacks = []
        for n, item in enumerate(body.get("list") or [], 1):
            for key, name in (("c518IdItem", "物料编码"), ("c518DecQty", "数量")):
                if item.get(key) in (None, ""):
                    lacks.append("第%d项(%s)缺少%s" % (n, item.get("c518IdItem") or "", name))
        answer = {"retcode": "-1", "retmsg": ",".join(lacks)} if lacks else {"retcode": "0"}
        data = json.dumps(answer, ensure_ascii=False).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json;charset=UTF-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


if __name__ == "__main__":
    print("EBS stand-in on %s:%d%s" % (URL.hostname, URL.port, URL.path), flush=True)
    HTTPServer((URL.hostname, URL.port), Handler).serve_forever()
