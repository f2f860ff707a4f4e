#!/bin/bash
set -e
rm -rf plugins
mvn -q -B package
run() { mvn -q -B exec:java -Dexec.mainClass=org.bukkit.Bukkit -Dexec.args="$1" | tee /dev/stderr | grep -c "$2" || true; }
[ "$(run '6000 64 60' 'BLINDNESS, duration=100, amplifier=0')" = 2 ]
[ "$(run '0 64' BLINDNESS)" = 0 ]
printf "time: 60\nduration: 40\nintensity: 3\nmessage: '&eToo bright!'\n" > plugins/ProtectYourEyes/config.yml
[ "$(run '6000 64' 'duration=40, amplifier=2\|[^&]eToo bright!')" = 2 ]
printf '\n3 passed, 0 failed\n'
