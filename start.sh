#!/usr/bin/env bash
# The start command: runs the stub server (stubs/server) on this machine, then opens the app under
# Robolectric and prints its screen (StartDriver). Optional: START_SCREEN=<activity or page fragment
# class> START_EXTRAS="key=value;..." bash start.sh
set -euo pipefail
cd "$(dirname "$0")"
port=${STUB_PORT:-8765}
python3 stubs/server/server.py "$port" > target-stub-server.log 2>&1 &
server=$!
trap 'kill $server' EXIT
export SERVER_URL="http://127.0.0.1:$port/"
bash run.sh -q -Dtest=StartDriver -Dsurefire.failIfNoSpecifiedTests=false 2>&1 | grep -E "^(SCREEN|TEXT|PNG)|ERROR|FAIL" || true
